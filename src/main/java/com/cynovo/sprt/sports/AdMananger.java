/*
 * Wraps AdMob ads for the two activities. DisplayGoogleWallAd must run first: it creates the
 * interstitial and a listener that shows the ad as soon as it loads. After that, each
 * loadInterstitial call requests a new ad. DisplayGoogleBanner separately loads a banner into a
 * view supplied by the caller.
 */
package com.cynovo.sprt.sports;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMananger {

	
	private InterstitialAd mInterstitial;	
	public static String myid="ca-app-pub-0000000000000000/0000000000";

	public void  DisplayGoogleWallAd(final Context Ct )
	{	
		this.mInterstitial = new InterstitialAd(Ct);
		this.mInterstitial.setAdUnitId(myid);		
		// Showing from onAdLoaded means a tap only starts the request, and the ad appears once
		// loading completes.
		this.mInterstitial.setAdListener(new ToastAdListener(Ct) {
			@Override
			public void onAdLoaded() {
				AdMananger.this.showInterstitial();
			
			}
		});
		
		
	}
	public void loadInterstitial() {
	    mInterstitial.loadAd(new AdRequest.Builder().build());
	}
	public void showInterstitial() {
	    // Before any ad has loaded, the call does nothing, so callers need not check for
	    // themselves.
	    if (mInterstitial.isLoaded()) {
	    	mInterstitial.show();	    	
	    }
	}
	public void DisplayGoogleBanner(AdView adview)
	{
	    // Initiate a generic request to load it with an ad    
	    AdRequest request = new AdRequest.Builder().build();
	    adview.loadAd(request);	
	}
	
}
