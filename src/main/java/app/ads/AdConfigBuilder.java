package app.ads;

public final class AdConfigBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<AdConfig, AdConfigBuilder> {

    public AdConfigBuilder(AdConfig defaultInstance) {
        super(defaultInstance);
    }
}
