/*
 * Callback interface with one method, which receives an SdkMessage event.
 */
package sdk.dispatch;

import events.SdkMessage;

public interface EventListener {
    void onEvent(SdkMessage event);
}
