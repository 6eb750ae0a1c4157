package app.ads;

public final class AdConfigBuilder extends com.google.protobuf.t_2 {

    public AdConfigBuilder(com.google.protobuf.v_2 defaultInstance) {
        super(defaultInstance);
    }
}
