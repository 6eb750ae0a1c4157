// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), which is not served: a request with
// optional network extras. Every load of the stand-in gives a blank ad, whatever the ad unit id (the app's ids are
// empty); with the system property ads.nofill=true every load fails with the SDK's no-fill code instead.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras;
    }

    /** The no-fill failure that every load gets while the system property ads.nofill is true; else null. */
    static LoadAdError check() {
        if (Boolean.getBoolean("ads.nofill")) {
            return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN);
        }
        return null;
    }

    public static class Builder {
        Bundle networkExtras = new Bundle();

        /** Older SDKs' way to mark a test device; the stand-in serves only blank ads anyway. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.putAll(extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
