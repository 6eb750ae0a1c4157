/*
 * Contract for a session object: it is attached with a callback and a channel set, and configured
 * through setters for sink, delegate config and name. It is started and stopped, and queried for
 * connection, readiness, activity, state, channels, listeners and session id.
 */
package sdk.dispatch;

import java.util.Set;

import callbacks.SdkCallback;

import callbacks.SdkSink;

import app.delegate.DelegateHolder;

import events.SdkEvent;

public interface SessionHost {
    void attach(SdkCallback context, Set channels);
    void setCallback(SdkSink callback);
    void setConfig(DelegateHolder config);
    void setName(String name);
    void start();
    void stop();

    boolean isConnected();
    boolean isReady();
    boolean isActive();

    int getState();

    SdkEvent[] getChannels();
    Set getListeners();
    String getSessionId();
}
