/*
 * Shows a grid of channels parsed from the JSON array in the "channelsPlayList" extra. A tap
 * triggers one ad network chosen by the Global flags. If the tapped entry has a stream URL, it is
 * played. If it has no URL, another instance of this activity opens on the entry's nested list.
 * URLs of type 1 or 2 are first completed by a background task that calls JsonParser with
 * MainActivity's static values. The completed URL then goes to the player through the shared
 * playerIntent, and the static _URL carries the URL from the tap to that task.
 */
package com.cynovo.sprt.sports;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelsActivity extends Activity implements AdapterView.OnItemClickListener  {
	GridView gridView;
	LinearLayout llStats; 
	TextView txtPlayCount;
	TextView txtEarned;        
	List<listrow> rowItems;
	JSONArray channelsList;
	ProgressDialog pDialog;
	private StartAppAd startAppAd = new StartAppAd(this);
	AdMananger googleAdds= new AdMananger();
	public static final int MAXLEADBOLT = 10;
	public static  int CUR_LEADBOLT= 0;
	/**
	 * Holds the URL of the most recently tapped item; the Authenticator tasks read it and extend
	 * it in place before playing.
	 */
	public static String _URL = "";
	/**
	 * One implicit intent is reused for every stream launch; its "url" extra is overwritten before
	 * each startActivity.
	 */
	final Intent playerIntent = new Intent("com.cynovo.sprt.sports.VedioPlay");
	public static Context ctx;
	Appnext appnext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

	     AppRater.app_launched(this);
	      startAppAd.loadAd();
		  ctx = this;
		  StartAppAd.showSlider(this); 
		  // Allows every operation on the main thread, including network access.
		  StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    StrictMode.setThreadPolicy(policy);
		// Each ad flag is a string compared with "1" ignoring case; any other value, such as the
		// default "0", leaves that network off.
		if(Global.appnextAddsEnabled .equalsIgnoreCase("1")  )
		{      
		    appnext= new Appnext(this);
		    appnext.setAppID(getString(R.string.appnext));
		    appnext.showBubble();
			appnext.cacheAd();
		}
			
		// The non-short-circuit | evaluates both flags; the banner loads when either interstitial
		// flag is "1".
		if( Global.admobinterstitialEnabled .equalsIgnoreCase("1") | Global.startappinterstitailenabled .equalsIgnoreCase("1") )
		{
			AdView adview = (AdView ) findViewById(R.id.adView123);
			googleAdds.DisplayGoogleBanner(adview);
		}
		// Creates the interstitial and its listener on every create; nothing is requested until a
		// tap calls loadInterstitial.
		googleAdds .DisplayGoogleWallAd(this );
		Intent i = getIntent();

		 try {
			// Malformed JSON throws JSONException, which is caught below, and the grid is left
			// without an adapter even if some rows were already parsed.
			channelsList = new JSONArray(i.getStringExtra("channelsPlayList"));
			rowItems = new ArrayList<listrow>();
			for (int channel = 0; channel < channelsList.length(); channel++) {
				JSONObject channelInfo = channelsList.getJSONObject(channel);
				String type = channelInfo.getString("type");
				// Entries of type "0" are skipped. Every other entry keeps its type, which later
				// decides how its URL is completed.
				if(!type.equalsIgnoreCase("0"))
				{
					String name = channelInfo.getString("name");
					String channelURL = channelInfo.getString("url");
					String channel_icon = channelInfo.getString("imgurl");
					String channels="";
					// getString returns a nested array as its JSON text, so a length above zero
					// means an array is present; it is re-read as a JSONArray and kept as text for
					// the next ChannelsActivity. An empty string leaves channels empty.
					if(channelInfo.getString("channels").length()>0)
						channels = channelInfo.getJSONArray("channels").toString();
					listrow item = new listrow(0, type, name,channelURL,channel_icon,
							channels);
					rowItems.add(item);
				}	

			}
			gridView = (GridView) findViewById(R.id.gridView1);
			Main_LazyAdapter adapter = new Main_LazyAdapter(this, rowItems);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(this);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	 @Override
	    public void onBackPressed() {
	        startAppAd.onBackPressed();
	        super.onBackPressed();
	    }
	    @Override
	    protected void onResume() {
	        super.onResume();
	        startAppAd.onResume();
	    }
	    @Override
	    protected void onPause() {
	        super.onPause();
	        startAppAd.onPause();
	    }
	 
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		listrow info = rowItems.get(position);
		// Exactly one ad branch runs per tap, checked in the order AdMob, StartApp, Appnext; when
		// no flag is "1", StartApp is used.
		if(Global.admobinterstitialEnabled.equalsIgnoreCase("1") )
		{     
			googleAdds. loadInterstitial();	
		}
		else if(Global.startappinterstitailenabled .equalsIgnoreCase("1"))
		{
			startAppAd .showAd();
			startAppAd .loadAd();
		}
		else  if(Global.appnextAddsEnabled .equalsIgnoreCase("1") )
		{
			// appnext exists only because onCreate built it under the same flag.
			appnext.showBubble();
			appnext.cacheAd();
		}
		else{
			startAppAd .showAd();
			startAppAd .loadAd();
		}
		_URL = info.getStreamingURL();
		// A non-empty URL is played. An empty one marks a group, whose nested list opens in a new
		// ChannelsActivity.
		if(info.getStreamingURL().length()> 0)
		{
			String cat = info.getType();
			
			// Type 1 gets a query parameter appended, type 2 gets the fetched value appended as
			// is, and any other type plays the URL unchanged.
			if(cat.equalsIgnoreCase("1"))//type 1 need sign 
			{
				new Authenticator().execute();
			}
			else if(cat.equalsIgnoreCase("2"))
			{
				new Authenticator2().execute();
			}
		
			else { 
				playerIntent.putExtra("url", _URL);
				startActivity(playerIntent);
			}
			 
		}
		else
		{
			Intent channelsDisplayActivity = new Intent(this, ChannelsActivity.class);
			channelsDisplayActivity.putExtra("channelsPlayList", info.getChannelsList());
			startActivity(channelsDisplayActivity);
		}


	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Shows a non-cancelable progress dialog, fetches a value on a background thread, and starts
	 * the player from onPostExecute on the UI thread.
	 */
	class Authenticator extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ChannelsActivity.this);
			pDialog.setMessage("Connecting...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();

		}

		protected String doInBackground(String... args) {      
			String sign = new JsonParser().GetXMLByAuth1(MainActivity.typeIURL, MainActivity.typeIU, MainActivity.typeIPW).replace("=", "");
			_URL = _URL + "?wmsAuthSign=" + sign;
			

			return null;
		}
		protected void onPostExecute(String result) {
			
			pDialog.dismiss();
			playerIntent.putExtra("url", _URL); // -it is the implicit intent {action name,category}
			startActivity(playerIntent);

		}

	}
	/**
	 * Same flow as Authenticator, but it uses the type II values.
	 */
	class Authenticator2 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ChannelsActivity.this);
			pDialog.setMessage("Connecting...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected String doInBackground(String... args) {      
			String token = new JsonParser().GetXMLByAuth1(MainActivity.typeIIURL, MainActivity.typeIIU, MainActivity.typeIIPW);
		
			 // The value is appended directly, with no separator or parameter name, so it must
			 // already carry whatever the URL needs.
			 _URL =  _URL + token;
			
			return null;
		}
		protected void onPostExecute(String result) {
			
			pDialog.dismiss();  
			playerIntent.putExtra("url", _URL); // -it is the implicit intent {action name,category}
			startActivity(playerIntent);


		}

	}
}
