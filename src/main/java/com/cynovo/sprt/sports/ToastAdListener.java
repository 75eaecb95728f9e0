/*
 * Reports ad load and ad open events as short toasts in the given context; other events keep
 * AdListener's empty defaults.
 */
package com.cynovo.sprt.sports;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * Shows a toast for each ad event.
 */
public class ToastAdListener extends AdListener {
	private Context mContext;

	public ToastAdListener(Context context) {
		this.mContext = context;
	}

	@Override
	public void onAdLoaded() {
		Toast.makeText(mContext, "Ad loaded", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAdOpened() {
		Toast.makeText(mContext, "Ad opened", Toast.LENGTH_SHORT).show();
	}
}
