/*
 * Shows remote images in ImageViews. DisplayImage records the url as the latest one for the view,
 * then either sets a cached bitmap at once or clears the view and fetches on a three-thread pool.
 * A fetched bitmap is cached by url and posted to the main thread. There it is set only if the
 * view still maps to that url, so a view reused for another url keeps the newest image. The cache
 * is never trimmed.
 */
package com.cynovo.sprt.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images off the main thread and keeps them in memory. A recycled view shows only the
 * image of the last url asked for it.
 */
public class ImageLoadernew {
	private Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * Maps each view to the url it last asked for; weak keys let discarded views drop out.
	 */
	private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private ExecutorService executorService = Executors.newFixedThreadPool(3);
	/**
	 * Bound to the main looper so setImageBitmap runs on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());

	public ImageLoadernew(Context context) {
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// Recorded before any load starts, so a later call for the same view overrides the result
		// of this one.
		imageViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		// Clears the old image while loading; a failed load leaves the view empty.
		imageView.setImageDrawable(null);
		executorService.submit(new Runnable() {
			public void run() {
				final Bitmap bitmap = getBitmap(url);
				if (bitmap == null)
					return;
				memoryCache.put(url, bitmap);
				handler.post(new Runnable() {
					public void run() {
						// Drops a result that arrives after the view was asked for a different
						// url.
						if (url.equals(imageViews.get(imageView)))
							imageView.setImageBitmap(bitmap);
					}
				});
			}
		});
	}

	/**
	 * Returns null on any exception or when decodeStream cannot decode; the caller then caches
	 * nothing and sets nothing.
	 */
	private Bitmap getBitmap(String url) {
		try {
			InputStream in = new URL(url).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
