/*
 * Fetches the feed at the feed_url string on a background task with empty credentials. On the main
 * thread it then copies the switch strings into Global, passes typeI and typeII to
 * MyUtil.doyourJob, and starts MainActivity with the two JSON arrays as string extras before
 * finishing. A failed request yields "", which JSONObject rejects. Network and format errors
 * therefore both end in the same toast, and the splash stays open.
 */
package com.cynovo.sprt.sports;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher: reads the channel feed, sets the switches and the stream credentials from it and
 * opens MainActivity with the feed's category and channel lists.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new FeedLoader().execute(getString(R.string.feed_url));
	}

	class FeedLoader extends AsyncTask<String, String, String> {

		protected String doInBackground(String... args) {
			// GetXMLByAuth1 returns "" on any failure, which the JSONObject constructor then
			// rejects.
			return new JsonParser().GetXMLByAuth1(args[0], "", "");
		}

		protected void onPostExecute(String feed) {
			try {
				JSONObject json = new JSONObject(feed);
				Global.liveSchedule = json.getString("liveSchedule");
				Global.admobinterstitialEnabled = json.getString("admobinterstitialEnabled");
				Global.startappinterstitailenabled = json.getString("startappinterstitailenabled");
				Global.appnextAddsEnabled = json.getString("appnextAddsEnabled");
				// The ints 1 and 2 choose which connection's url, user and password fields are
				// filled, as MyUtilTest expects.
				MyUtil.doyourJob(json.getString("typeI"), 1, 0);
				MyUtil.doyourJob(json.getString("typeII"), 2, 0);
				Intent main = new Intent(SplashActivity.this, MainActivity.class);
				main.putExtra("channelsList", json.getJSONArray("channelsList").toString());
				main.putExtra("channelsPlayList", json.getJSONArray("channelsPlayList").toString());
				// A missing key throws before this line, so MainActivity starts only once every
				// key has been read.
				startActivity(main);
				finish();
			} catch (JSONException e) {
				Toast.makeText(SplashActivity.this, "Could not load the channels, please try again later.", Toast.LENGTH_LONG).show();
			}
		}
	}
}
