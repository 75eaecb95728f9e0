/*
 * Walks the app as a user would and prints what each screen offers. The splash reads the feed from
 * FeedServer, the category list prints its titles, the first category opens the grid, and every
 * cell is tapped in turn. For each cell it prints either the activity the cell opens or the stream
 * url the player gets. It asserts nothing, though awaitStarted fails if a tap starts nothing.
 */
package com.cynovo.sprt.sports;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.cynovo.sprt.sports.stub.FeedServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, as a user goes: the launcher reads the stub server's feed, the category list opens,
 * a category opens the channel grid, and each channel is tapped. Run with
 * mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		HttpServer server = FeedServer.start();
		try {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			// Started activities are only recorded, so each one is built by hand from its intent.
			MainActivity main = Robolectric.buildActivity(MainActivity.class, ChannelsActivityTest.awaitStarted(splash)).setup().get();
			ListView list = (ListView) main.findViewById(R.id.list);
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				System.out.println("category: " + ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText());

			list.performItemClick(null, 0, 0);
			ChannelsActivity channels = Robolectric.buildActivity(ChannelsActivity.class, ChannelsActivityTest.awaitStarted(main)).setup().get();
			GridView grid = (GridView) channels.findViewById(R.id.gridView1);
			for (int i = 0; i < grid.getAdapter().getCount(); i++) {
				// A tap may fetch a sign or a token first, so awaitStarted waits for each cell.
				grid.performItemClick(null, i, i);
				Intent next = ChannelsActivityTest.awaitStarted(channels);
				// Category cells start ChannelsActivity by component with no action; stream cells
				// use the player action.
				if (next.getAction() == null) {
					System.out.println("channel: " + ChannelsActivityTest.caption(grid, i) + " -> opens " + next.getComponent().getShortClassName());
					continue;
				}
				// Built from the intent so the url given to its VideoView can be read.
				VedioPlay player = Robolectric.buildActivity(VedioPlay.class, next).setup().get();
				VideoView video = (VideoView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
				System.out.println("channel: " + ChannelsActivityTest.caption(grid, i) + " -> plays " + shadowOf(video).getVideoURIString());
			}
		} finally {
			server.stop(0);
		}
	}
}
