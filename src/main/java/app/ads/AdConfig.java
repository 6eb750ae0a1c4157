package app.ads;

import java.io.IOException;
import java.io.InputStream;

public final class AdConfig extends com.google.protobuf.GeneratedMessageLite<AdConfig, AdConfigBuilder> {
    public static final int DELAY_BETWEEN_REQUEST_AD_FIELD_NUMBER = 1;
    public static final int ENABLE_UMP_SDK_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<AdConfig> PARSER = null;
    public static final int SHOW_AD_NOTE_ON_BANNER_FIELD_NUMBER = 3;
    public static final int TIME_BETWEEN_SHOW_OPEN_AD_FIELD_NUMBER = 4;
    private static final AdConfig DEFAULT_INSTANCE = new AdConfig();
    private int delayBetweenRequestAd_;
    private boolean enableUmpSdk_;
    private boolean showAdNoteOnBanner_;
    private int timeBetweenShowOpenAd_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AdConfig.class, DEFAULT_INSTANCE);
    }

    public static void clearDelayBetweenRequestAd(AdConfig adConfig) {
        adConfig.delayBetweenRequestAd_ = 0;
    }

    public static void setEnableUmpSdk(AdConfig adConfig, boolean enableUmpSdk) {
        adConfig.enableUmpSdk_ = enableUmpSdk;
    }

    public static void enableShowAdNoteOnBanner(AdConfig adConfig) {
        adConfig.showAdNoteOnBanner_ = true;
    }

    public static void setTimeBetweenShowOpenAd(AdConfig adConfig, int timeBetweenShowOpenAd) {
        adConfig.timeBetweenShowOpenAd_ = timeBetweenShowOpenAd;
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdConfig parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field table: proto3, four fields numbered 1-4: int32, bool, bool, int32.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002\u0007\u0003\u0007\u0004\u0004", new Object[]{"delayBetweenRequestAd_", "enableUmpSdk_", "showAdNoteOnBanner_", "timeBetweenShowOpenAd_"});
            case 3:
                return new AdConfig();
            case 4:
                return new AdConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser<AdConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (AdConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AdConfig>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getDelayBetweenRequestAd() {
        return this.delayBetweenRequestAd_;
    }

    public final boolean getEnableUmpSdk() {
        return this.enableUmpSdk_;
    }

    public final boolean getShowAdNoteOnBanner() {
        return this.showAdNoteOnBanner_;
    }

    public final int getTimeBetweenShowOpenAd() {
        return this.timeBetweenShowOpenAd_;
    }
}
