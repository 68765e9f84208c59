// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus: handed over by the
// AdMob stand-in's MobileAds.initialize (our code reads nothing from it).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
