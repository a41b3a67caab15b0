/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry reached here
 * serves. Ads are a remote service and are not rebuilt: only the members that the app calls.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
