/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry reached here
 * serves. Ads are a remote service and are not rebuilt: only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    /** Completes later on the main looper, as the SDK does once it has started. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {}));
    }
}
