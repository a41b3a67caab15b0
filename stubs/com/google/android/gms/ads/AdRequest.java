/*
 * Stand-in for the ad SDK (com.google.android.gms:play-services-ads), which no registry reached here
 * serves. Ads are a remote service and are not rebuilt: only the members that the app calls.
 */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
