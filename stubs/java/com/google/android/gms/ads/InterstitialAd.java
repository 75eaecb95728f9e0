// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no network, an ad "loads" at once and
// tells its listener; each call logs one line.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		Log.i("AdMob", "interstitial setAdUnitId " + adUnitId);
	}

	public void setAdListener(AdListener adListener) {
		this.listener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "interstitial loadAd");
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i("AdMob", "interstitial show");
		loaded = false;
		listener.onAdOpened();
	}
}
