// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), not the real SDK: a request
// carries nothing, since no ad server is reached.
package com.google.android.gms.ads;

public class AdRequest {

    /** The ad request succeeded but no ad was returned (the answer to every load here). */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
