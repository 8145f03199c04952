/*
 * Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry here serves. The ad
 * service is not rebuilt: a request carries nothing and fetches nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
