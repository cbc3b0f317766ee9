// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads), not the real
// SDK. Nothing is ever shown full screen here, so no method is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
