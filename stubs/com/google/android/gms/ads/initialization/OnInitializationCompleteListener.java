// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener: called
// by the AdMob stand-in's MobileAds.initialize through the main looper.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
