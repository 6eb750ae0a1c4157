/*
 * SdkBase subclass that passes the context to its superclass and keeps a caller-supplied HashMap
 * of extras.
 */
package sdk.core;

import sdk.SdkBase;

import sdk.SdkContext;

import java.util.HashMap;

public final class SdkParams extends SdkBase {
    public final HashMap extras;

    public SdkParams(SdkContext ctx, HashMap map) {
        super(ctx);
        this.extras = map;
    }
}
