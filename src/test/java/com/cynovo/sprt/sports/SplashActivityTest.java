/*
 * Tests SplashActivity's two outcomes. With FeedServer up, the feed sets the Global switches and
 * both connections, and MainActivity gets the two arrays before the splash finishes. With no
 * server, the fetch fails, a toast appears and nothing is started.
 */
package com.cynovo.sprt.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cynovo.sprt.sports.stub.FeedServer;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void startsMainActivityFromTheFeed() throws Exception {
		// Sets values that the feed must change, so the asserts prove the feed set them.
		Global.liveSchedule = Global.startappinterstitailenabled = "0";
		MainActivity.typeIURL = MainActivity.typeIU = MainActivity.typeIPW = MainActivity.typeIIURL = MainActivity.typeIIU = MainActivity.typeIIPW = "";
		HttpServer server = FeedServer.start();
		try {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			// The fetch and onPostExecute run after setup returns, so this waits for the started
			// intent.
			Intent main = ChannelsActivityTest.awaitStarted(splash);
			JSONObject feed = ChannelsActivityTest.feed();
			assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
			assertEquals(feed.getJSONArray("channelsList").toString(), main.getStringExtra("channelsList"));
			assertEquals(feed.getJSONArray("channelsPlayList").toString(), main.getStringExtra("channelsPlayList"));
			// The feed turns both checked switches on.
			assertEquals("1", Global.liveSchedule);
			assertEquals("1", Global.startappinterstitailenabled);
			assertEquals("http://127.0.0.1:8085/sign sports secret1", MainActivity.typeIURL + " " + MainActivity.typeIU + " " + MainActivity.typeIPW);
			assertEquals("http://127.0.0.1:8085/token sports secret2", MainActivity.typeIIURL + " " + MainActivity.typeIIU + " " + MainActivity.typeIIPW);
			// finish was called once MainActivity had started.
			assertTrue(splash.isFinishing());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void feedThatCannotBeReadShowsAToast() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// No server is running here, so the connection fails and the task posts the toast; the
		// wait lasts about 10 s at most.
		ChannelsActivityTest.runMainLooper(500, () -> ShadowToast.getLatestToast() != null);
		assertEquals("Could not load the channels, please try again later.", ShadowToast.getTextOfLatestToast());
		// Nothing is started, because JSON parsing failed first.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
