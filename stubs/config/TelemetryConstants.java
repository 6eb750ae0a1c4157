// Stands in for GMS's telemetry constants, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package config;

public final class TelemetryConstants {
    public static int FLAGS;
}
