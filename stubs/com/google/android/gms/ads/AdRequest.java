// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), which is not served: a request with
// optional network extras.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras;
    }

    /** Fails a load the way the SDK does when the ad unit id is missing; null when the request may go on. */
    static LoadAdError check(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id.", ERROR_DOMAIN);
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
