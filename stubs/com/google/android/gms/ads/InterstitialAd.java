/*
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry here serves. No ad
 * service is reached, so no ad ever loads: show() only logs, under the tag "Ads", that there was
 * nothing to show.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;

    /**
     * Context ignored, unlike the SDK's class.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad service here: nothing is fetched. */
    public void loadAd(AdRequest request) {
    }

    public void show() {
        Log.w("Ads", "Interstitial " + adUnitId + " has no ad loaded; nothing shown.");
    }
}
