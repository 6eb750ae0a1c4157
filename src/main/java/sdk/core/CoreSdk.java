/*
 * Static holder of process-wide SDK state: a listener, a fixed registry map, a replaceable shared
 * map, and name and version strings.
 */
package sdk.core;

import java.util.HashMap;

import listeners.SdkListener;

public abstract class CoreSdk {
    public static SdkListener listener;
    public static final HashMap registry = new HashMap();
    public static HashMap sharedMap = new HashMap();
    public static String sdkName = "CoreSDK";
    public static String sdkVersion = "3.1.12";
}
