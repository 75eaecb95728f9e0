/*
 * Feeds MainActivity's category list. For each position it reuses or inflates a
 * channels_categorieslist_item view, fills its title, and passes the icon URL with the image view
 * to ImageLoadernew. getItem and getItemId both return the position, so clicks are resolved
 * against the caller's own list.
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

public class Column_LazyAdapter extends BaseAdapter {

	private Activity activity;
	private List<listrow> data;
	/**
	 * One static inflater serves every instance; each constructor call overwrites it.
	 */
	private static LayoutInflater inflater = null;
	public Context myContext;
	public ImageLoadernew imageLoader;
	
	public Column_LazyAdapter(Activity a, List<listrow> d ) {
		activity = a;
		data = d;
		
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		// convertView is the recycled row from the list; only when none is given is a new view
		// inflated.
		if (convertView == null)
			vi = inflater.inflate(R.layout.channels_categorieslist_item, null);
		
		ImageView iconImage = (ImageView) vi.findViewById(R.id.icon);
		TextView txtTitle = (TextView) vi.findViewById(R.id.title);
		
        listrow rowItem=data.get(position);
		Log.i("Image Loader called", "Image refrence and url Passed to Image Loader");
		
		// The title and icon are set on every call, including for recycled views, so the row
		// always shows the current position's data.
		imageLoader.DisplayImage(rowItem.getchannelIcon(), iconImage);  
		
		txtTitle.setText(rowItem.getTitle());

		return vi;
	}

}
