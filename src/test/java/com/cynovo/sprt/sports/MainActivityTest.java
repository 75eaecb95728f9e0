/*
 * Robolectric tests of MainActivity built from the feed file's two arrays. Before each test the
 * Global switch strings are set to "0", and single tests turn them on. Ad behavior is checked
 * through the lines the ad classes write to the log and through the latest toast. The rating
 * prompt is checked through the apprater preferences that AppRater reads.
 */
package com.cynovo.sprt.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	JSONObject feed;

	@Before
	public void resetSwitches() throws Exception {
		feed = ChannelsActivityTest.feed();
		// The switches are static fields, so each test starts with all of them off.
		Global.liveSchedule = Global.admobinterstitialEnabled = Global.startappinterstitailenabled = Global.appnextAddsEnabled = "0";
	}

	MainActivity start() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("channelsList", feed.getJSONArray("channelsList").toString())
				.putExtra("channelsPlayList", feed.getJSONArray("channelsPlayList").toString());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	static ListView list(MainActivity activity) {
		return (ListView) activity.findViewById(R.id.list);
	}

	@Test
	public void showsOneTitledRowPerCategory() throws Exception {
		MainActivity activity = start();
		ListView list = list(activity);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("Cricket", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.title)).getText().toString());
		// Checks that the options menu is created and reported as shown.
		assertTrue(activity.onCreateOptionsMenu(new PopupMenu(activity, list).getMenu()));
	}

	@Test
	public void categoryOpensChannelsOnlyWhenLiveScheduleIsOn() throws Exception {
		MainActivity activity = start();
		list(activity).performItemClick(null, 2, 2);
		// With liveSchedule at "0", a category tap starts nothing and only shows the toast.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("No live score and stats, will be available on as match start!", ShadowToast.getTextOfLatestToast());

		Global.liveSchedule = "1";
		list(activity).performItemClick(null, 2, 2);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChannelsActivity.class.getName(), next.getComponent().getClassName());
		// The category's play list is passed on as the same JSON text.
		assertEquals(feed.getJSONArray("channelsPlayList").toString(), next.getStringExtra("channelsPlayList"));
	}

	static boolean logged(String tag, String message) {
		// True if any log line under the tag equals the message exactly.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(message))
				return true;
		return false;
	}

	@Test
	public void admobTapLoadsAndShowsTheInterstitial() throws Exception {
		// The InterstitialAd class loads at once and tells its listener, so the ad is ready by the
		// time of the tap; its show call makes ToastAdListener show "Ad opened".
		Global.admobinterstitialEnabled = Global.liveSchedule = "1";
		MainActivity activity = start();
		assertTrue(logged("AdMob", "banner loadAd"));
		list(activity).performItemClick(null, 0, 0);
		assertTrue(logged("AdMob", "interstitial show"));
		assertEquals("Ad opened", ShadowToast.getTextOfLatestToast());
		// Only one network shows an ad for the tap.
		assertFalse(logged("StartApp", "showAd"));
	}

	@Test
	public void otherNetworksFollowTheOrderOnTap() throws Exception {
		Global.appnextAddsEnabled = "1";
		list(start()).performItemClick(null, 0, 0);
		// Expects exactly two showBubble lines while Appnext is on.
		assertEquals(2, ShadowLog.getLogsForTag("Appnext").stream().filter(item -> item.msg.equals("showBubble")).count());
		assertFalse(logged("StartApp", "showAd"));

		// With every switch off, the tap falls through to StartApp.
		Global.appnextAddsEnabled = "0";
		list(start()).performItemClick(null, 0, 0);
		assertTrue(logged("StartApp", "showAd"));
		assertFalse(logged("AdMob", "interstitial show"));
	}

	@Test
	public void ratePromptWhenDueOpensTheStorePage() throws Exception {
		start();
		// The first start records only launch 1, below seven, so no prompt shows.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// commit writes at once, so the next start reads it. The stored 6 plus this launch makes
		// 7, and a first launch at 1 ms is long past three days.
		RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE).edit()
				.putLong("launch_count", 6).putLong("date_firstlaunch", 1).commit();
		MainActivity activity = start();
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dialog button clicks reach their listener through a posted message, so the looper must
		// run before the store intent exists.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.cynovo.sprt.sports", store.getDataString());
	}
}
