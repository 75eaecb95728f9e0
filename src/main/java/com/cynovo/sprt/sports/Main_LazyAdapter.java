/*
 * Feeds ChannelsActivity's grid. For each position it reuses or inflates an item2 view, sets the
 * row's title, and gives the row's icon URL and image view to ImageLoadernew. getItem and
 * getItemId return the position itself, so callers look rows up in their own list.
 */
package com.cynovo.sprt.sports;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Main_LazyAdapter extends BaseAdapter {

	private Activity activity;
	private List<listrow> data;
	/**
	 * Static and shared across all instances; each new adapter's constructor replaces it.
	 */
	private static LayoutInflater inflater = null;
	public Context myContext;
	public ImageLoadernew imageLoader;
	
	public Main_LazyAdapter(Activity a, List<listrow> d ) {
		activity = a;
		data = d;		
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Built from the application context so the loader does not hold the activity.
		imageLoader= new ImageLoadernew(activity.getApplicationContext());
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// Recycled views skip inflation, and the title and image are set again on every call, so
		// no earlier row's data remains.
		if (convertView == null)
			vi = inflater.inflate(R.layout.item2, null);
		
		ImageView iconImage = (ImageView) vi.findViewById(R.id.item_image); 
		TextView txtTitle = (TextView) vi.findViewById(R.id.item_text);
		
        listrow rowItem=data.get(position);
		Log.i("Image Loader called", "Image refrence and url Passed to Image Loader");
		
		imageLoader.DisplayImage(rowItem.getchannelIcon(), iconImage);  
		
		txtTitle.setText(rowItem.getTitle());

		return vi;
	}

}
