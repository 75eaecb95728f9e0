package com.cynovo.sprt.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import com.cynovo.sprt.sports.stub.FeedServer;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChannelsActivityTest {
	/**
	 * Shared by all tests in the class and stopped after them, because FeedServer binds a fixed
	 * port.
	 */
	static HttpServer server;
	ChannelsActivity activity;
	GridView grid;

	@BeforeClass
	public static void startServer() throws Exception {
		server = FeedServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	static JSONObject feed() throws Exception {
		// The path is relative to the working directory, so tests must run from the project root.
		return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/feed.json")), "UTF-8"));
	}

	/** Runs the main looper, as background work ends, until done or for rounds of 20 ms. */
	static void runMainLooper(int rounds, BooleanSupplier done) throws InterruptedException {
		// Idles the looper before each check so that results posted from background threads get
		// delivered. 500 rounds wait about 10 s at most, and 50 rounds about 1 s. When the rounds
		// run out it returns silently, so callers check afterwards.
		for (int i = 0; i < rounds; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean())
				return;
			Thread.sleep(20);
		}
	}

	static Intent awaitStarted(Activity from) throws InterruptedException {
		Intent[] next = new Intent[1];
		// getNextStartedActivity consumes each intent, so the lambda stores it in the array the
		// moment one appears.
		runMainLooper(500, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		if (next[0] == null)
			throw new AssertionError("no activity started");
		return next[0];
	}

	static String caption(GridView grid, int position) {
		// Builds a fresh cell view for the position and reads its item_text caption.
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.item_text)).getText().toString();
	}

	ChannelsActivity open(String channelsPlayList) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelsActivity.class);
		// setup drives the activity through create, start and resume; the grid field is repointed
		// to this activity, so later helper calls use the most recently opened one.
		ChannelsActivity opened = Robolectric.buildActivity(ChannelsActivity.class, intent.putExtra("channelsPlayList", channelsPlayList)).setup().get();
		grid = (GridView) opened.findViewById(R.id.gridView1);
		return opened;
	}

	@Before
	public void openFeedGrid() throws Exception {
		JSONObject feed = feed();
		MyUtil.doyourJob(feed.getString("typeI"), 1, 0);
		MyUtil.doyourJob(feed.getString("typeII"), 2, 0);
		activity = open(feed.getJSONArray("channelsPlayList").toString());
	}

	@Test
	public void gridLeavesOutTypeZeroRows() {
		// Four cells are expected, with the category cell at position 3, which the other tests
		// tap.
		assertEquals(4, grid.getAdapter().getCount());
		assertEquals("Sports One", caption(grid, 0));
		assertEquals("More Sports", caption(grid, 3));
	}

	@Test
	public void categoryCellOpensItsNestedChannels() throws Exception {
		// A category tap starts another ChannelsActivity at once, so no waiting is needed.
		grid.performItemClick(null, 3, 3);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChannelsActivity.class.getName(), next.getComponent().getClassName());
		// Repoints grid to the nested activity's grid.
		open(next.getStringExtra("channelsPlayList"));
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals("Sports Two", caption(grid, 0));
	}

	@Test
	public void signDialogShowsOnTheGridTappedAfterANestedOneCloses() throws Exception {
		grid.performItemClick(null, 3, 3);
		Intent nested = shadowOf(activity).getNextStartedActivity();
		// Runs a nested activity through its whole lifecycle, so that the next tap can be checked
		// to attach its dialog to the outer activity and not the closed one.
		Robolectric.buildActivity(ChannelsActivity.class, nested).setup().pause().stop().destroy();
		grid.performItemClick(null, 1, 1);
		// The dialog's context is a wrapper, and its base context must be the outer activity.
		assertEquals(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
		// Waits for the sign fetch, so its background work ends before the test does.
		awaitStarted(activity);
	}

	@Test
	public void plainStreamPlaysInThePlayer() {
		grid.performItemClick(null, 0, 0);
		Intent play = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.cynovo.sprt.sports.VedioPlay", play.getAction());
		// Checks that the manifest resolves the player action to VedioPlay.
		assertEquals(VedioPlay.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(play, 0).activityInfo.name);
		VedioPlay player = Robolectric.buildActivity(VedioPlay.class, play).setup().get();
		VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://127.0.0.1:8085/live/one.m3u8", shadowOf(video).getVideoURIString());
	}

	@Test
	public void signedStreamGetsTheSignWithoutEquals() throws Exception {
		grid.performItemClick(null, 1, 1);
		String url = awaitStarted(activity).getStringExtra("url");
		String prefix = "http://127.0.0.1:8085/live/signed.m3u8?wmsAuthSign=";
		// The /sign body is base64 that may end in "=" padding, and the url must carry it with no
		// "=" at all.
		assertTrue(url, url.startsWith(prefix) && url.length() > prefix.length() && !url.substring(prefix.length()).contains("="));
		// Decoding the appended part shows it is the server's sign, which ends with the user.
		assertTrue(new String(Base64.getDecoder().decode(url.substring(prefix.length()))).endsWith("&user=sports"));

		// With a wrong password /sign answers 401, GetXMLByAuth1 returns "", and the url is just
		// the prefix with nothing appended.
		MainActivity.typeIPW = "wrong";
		grid.performItemClick(null, 1, 1);
		assertEquals(prefix, awaitStarted(activity).getStringExtra("url"));
	}

	@Test
	public void tokenStreamGetsTheTokenAppended() throws Exception {
		grid.performItemClick(null, 2, 2);
		String url = awaitStarted(activity).getStringExtra("url");
		// The /token body, "?token=" followed by hex digits, is appended to the stream url.
		assertTrue(url, url.matches("http://127\\.0\\.0\\.1:8085/live/token\\.m3u8\\?token=[0-9a-f]+"));
	}
}
