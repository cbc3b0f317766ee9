// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads), not the real SDK: the ad
// service is not rebuilt here, so this only records that the app initialised it.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Error domain of every error this stand-in reports. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static volatile Context sAppContext;

    private MobileAds() {
    }

    /**
     * Keeps the application context; loads work without it, as they never fill.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
