/*
 * Receives each state change as an int, and a separate notification when the state is reset.
 */
package sdk.dispatch;

public interface StateListener {

    void onReset();
    void onStateChanged(int state);
}
