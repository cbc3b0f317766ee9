// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead), not the real SDK:
// the loaded native ad, of which this host never gets one (every load is "no fill").
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
