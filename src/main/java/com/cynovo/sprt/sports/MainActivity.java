package com.cynovo.sprt.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
	ListView listView;
	LinearLayout llStats; 
	TextView txtPlayCount;
	TextView txtEarned;        
	List<listrow> rowItems;
	String channelsList;
	public static Context ctx;
	Appnext appnext;
	/**
	 * Written by MyUtil.doyourJob with conno 2; Authenticator2 passes these three to
	 * JsonParser.GetXMLByAuth1.
	 */
	public static String typeIIURL="";
	public static String typeIIU="";
	public static String typeIIPW="";
	/**
	 * Removed from MyUtil.istr to form the separator used by MyUtil.getArray; changing it changes
	 * how doyourJob splits its input.
	 */
	public static String temp="str";
	/**
	 * Written by MyUtil.doyourJob with conno 1 and read by ChannelsActivity.Authenticator.
	 */
	public static String typeIURL="";
	public static String typeIU="";
	public static String typeIPW="";
	public static final int MAXLEADBOLT = 10;
	public static  int CUR_LEADBOLT= 0;
	public static String x ="PTi9zcHJ0";
	 AdView adView;
 

	AdMananger googleAdds= new AdMananger();

	 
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
	    /**
	     * Although declared after the methods that use it, it is initialised when the activity
	     * object is constructed, before onCreate runs.
	     */
	    private StartAppAd startAppAd = new StartAppAd(MainActivity.this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_channelslist);
		 ctx = this;
		 AppRater.app_launched(this);
		 StartAppAd.showSlider(this);   
		 // Allows network and disk work on the main thread.
		 StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		    StrictMode.setThreadPolicy(policy);
		if(Global.appnextAddsEnabled .equalsIgnoreCase("1")  )
		{     
			appnext= new Appnext(this);
			appnext.setAppID(getString(R.string.appnext));
			appnext.showBubble();
			appnext.cacheAd();
		}
			 
		if( Global.admobinterstitialEnabled .equalsIgnoreCase("1") | Global.startappinterstitailenabled .equalsIgnoreCase("1") )
		{
			AdView adview = (AdView ) findViewById(R.id.adView12);
			googleAdds.DisplayGoogleBanner(adview);
		}
		googleAdds .DisplayGoogleWallAd(this );
		
		Intent i = getIntent();
		 try {
			JSONArray channelsCatList = new JSONArray(i.getStringExtra("channelsList"));
			rowItems = new ArrayList<listrow>();
			for (int channel = 0; channel < channelsCatList.length(); channel++) {
				
				// name holds "~"-separated row fields
				String name = channelsCatList.getJSONObject(channel).getString("name");
				String[] arr= name.split("~");
				listrow item = new listrow(0, arr[0], arr[1],arr[2],arr[3],"");
				rowItems.add(item);	
			}
			listView = (ListView) findViewById(R.id.list);
			Column_LazyAdapter adapter = new Column_LazyAdapter(this, rowItems);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
			

		} catch (JSONException e) {
			e.printStackTrace();
		}
		 
	} 

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The same ordered ad choice as in ChannelsActivity: AdMob, then StartApp, then Appnext,
		// falling back to StartApp.
		if(Global.admobinterstitialEnabled.equalsIgnoreCase("1") )
		{     
			googleAdds. loadInterstitial();	
		}
		else if(Global.startappinterstitailenabled .equalsIgnoreCase("1"))
		{
			startAppAd .showAd();
			startAppAd .loadAd();
		}
		else if(Global.appnextAddsEnabled .equalsIgnoreCase("1") )
		{
			appnext.showBubble();
			appnext.cacheAd();
		}
		else{
			startAppAd .showAd();
			startAppAd .loadAd();
		}
		// When liveSchedule is not "1", taps only show a message.
		if(Global.liveSchedule.equalsIgnoreCase("1"))
		{
		
			Intent i = new Intent(this, ChannelsActivity.class);
	    	// Forwards this activity's own extra, so every row opens the same channel list; the
	    	// tapped position is not used.
	    	i.putExtra("channelsPlayList",getIntent().getStringExtra("channelsPlayList"));
			startActivity(i);
		}
		else{
			Toast.makeText(this,"No live score and stats, will be available on as match start!", Toast.LENGTH_LONG).show();
		}

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	
}
