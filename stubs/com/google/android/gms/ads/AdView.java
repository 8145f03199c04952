/*
 * Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry here serves. It is a
 * plain view; the layout gives it a banner's size and a placeholder colour, and it loads no ads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service here: the placeholder stays. */
    public void loadAd(AdRequest request) {
    }
}
