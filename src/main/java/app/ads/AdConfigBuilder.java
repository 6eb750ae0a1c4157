/*
 * Builds changed copies of an AdConfig. Each setter calls copyOnWrite first, so the message the
 * builder started from is left untouched, including the shared default instance. It then sets one
 * field and returns this for chaining.
 */
package app.ads;

public final class AdConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AdConfig, AdConfigBuilder> {

    public AdConfigBuilder(AdConfig defaultInstance) {
        super(defaultInstance);
    }

    public AdConfigBuilder setEnableUmpSdk(boolean enableUmpSdk) {
        copyOnWrite();
        AdConfig.setEnableUmpSdk(instance, enableUmpSdk);
        return this;
    }

    public AdConfigBuilder setTimeBetweenShowOpenAd(int timeBetweenShowOpenAd) {
        copyOnWrite();
        AdConfig.setTimeBetweenShowOpenAd(instance, timeBetweenShowOpenAd);
        return this;
    }
}
