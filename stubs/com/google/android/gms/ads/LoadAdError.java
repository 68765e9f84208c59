// Stand-in for com.google.android.gms.ads.LoadAdError: an ad of the AdMob stand-in failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
