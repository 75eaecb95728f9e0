/*
 * Checks that a reused view shows the image it was asked for last. A first load puts blue.png from
 * FeedServer into the cache. A second view then asks for red.png and at once for blue.png. Blue
 * comes straight from the cache while red is still downloading, so the red result that arrives
 * later must be dropped by the url check.
 */
package com.cynovo.sprt.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cynovo.sprt.sports.stub.FeedServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadernewTest {

	static Bitmap bitmap(ImageView view) {
		// null while nothing is set, for example during a load.
		return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void recycledViewShowsTheLastAskedImage() throws Exception {
		HttpServer server = FeedServer.start();
		try {
			ImageLoadernew loader = new ImageLoadernew(RuntimeEnvironment.getApplication());
			ImageView first = new ImageView(RuntimeEnvironment.getApplication());
			loader.DisplayImage("http://127.0.0.1:8085/blue.png", first);
			ChannelsActivityTest.runMainLooper(50, () -> bitmap(first) != null);
			assertEquals(48, bitmap(first).getWidth());

			ImageView recycled = new ImageView(RuntimeEnvironment.getApplication());
			loader.DisplayImage("http://127.0.0.1:8085/red.png", recycled);
			loader.DisplayImage("http://127.0.0.1:8085/blue.png", recycled);
			// An always-false check runs all 50 rounds, about 1 s, so the red download has time to
			// arrive and be rejected.
			ChannelsActivityTest.runMainLooper(50, () -> false);
			// Expects the same instance, since cached bitmaps are shared by url.
			assertSame(bitmap(first), bitmap(recycled));
		} finally {
			server.stop(0);
		}
	}
}
