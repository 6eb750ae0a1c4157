package app.keyboard.search;

import android.view.View;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Sends every focus change of the search field into the channel of SearchInputView's focus flow.
 */
public final class SearchEditTextFocusListener implements View.OnFocusChangeListener {
    public final SendChannel<Boolean> channel;

    public SearchEditTextFocusListener(SendChannel<Boolean> channel) {
        this.channel = channel;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ChannelsKt.trySendBlocking(this.channel, hasFocus);
    }
}
