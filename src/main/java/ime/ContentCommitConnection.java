/*
 * Wraps an input connection so that rich content committed by an input method reaches a
 * ContentCommitHandler first. The platform InputContentInfo is wrapped in an InputContentInfoImpl
 * inside a DelegateHolder. The commit goes on to the wrapped connection only when the handler
 * declines it.
 */
package ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.appcheck.ContentCommitHandler;
import app.delegate.DelegateHolder;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final ContentCommitHandler callback;

    public ContentCommitConnection(InputConnection inputConnection, ContentCommitHandler callback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        DelegateHolder contentInfo;
        // The handler receives null when the info is null or when running below API 25.
        if (inputContentInfo == null) {
            contentInfo = null;
        } else if (Build.VERSION.SDK_INT >= 25) {
            contentInfo = new DelegateHolder(new InputContentInfoImpl(inputContentInfo), 24);
        } else {
            contentInfo = null;
        }
        // A true result from the handler consumes the commit, and the wrapped connection never
        // sees it.
        if (this.callback.onCommitContent(contentInfo, flags, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }
}
