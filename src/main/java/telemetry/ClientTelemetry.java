/*
 * Declares the CLIENT_TELEMETRY SdkEvent and an array, all, that holds only that event.
 */
package telemetry;

import sdk.SdkEvent;

public abstract class ClientTelemetry {
    public static final SdkEvent clientTelemetry = new SdkEvent("CLIENT_TELEMETRY");
    public static final SdkEvent[] all = {clientTelemetry};
}
