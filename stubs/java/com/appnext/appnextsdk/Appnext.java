// Stand-in for the Appnext SDK's Appnext: no network, each call logs one line.
package com.appnext.appnextsdk;

import android.content.Context;
import android.util.Log;

public class Appnext {

	public Appnext(Context context) {
	}

	public void setAppID(String appID) {
		Log.i("Appnext", "setAppID " + appID);
	}

	public void showBubble() {
		Log.i("Appnext", "showBubble");
	}

	public void cacheAd() {
		Log.i("Appnext", "cacheAd");
	}
}
