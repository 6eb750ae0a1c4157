/*
 * Adapts the platform InputContentInfo to ContentInfo2 by forwarding each call to one held
 * instance. That instance either comes in from outside or is built from URIs and a description.
 */
package ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements ContentInfo2 {
    public final InputContentInfo contentInfo;

    public InputContentInfoImpl(Object inputContentInfo) {
        // Any argument that is not an InputContentInfo makes this cast throw ClassCastException.
        this.contentInfo = (InputContentInfo) inputContentInfo;
    }

    @Override // ime.ContentInfo2
    public final Uri getContentUri() {
        return this.contentInfo.getContentUri();
    }

    @Override // ime.ContentInfo2
    public final ClipDescription getDescription() {
        return this.contentInfo.getDescription();
    }

    @Override // ime.ContentInfo2
    public final Object getInputContentInfo() {
        // Returns the held platform object itself, so callers can hand it back to platform APIs.
        return this.contentInfo;
    }

    @Override // ime.ContentInfo2
    public final Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    @Override // ime.ContentInfo2
    public final void requestPermission() {
        this.contentInfo.requestPermission();
    }

    public InputContentInfoImpl(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.contentInfo = new InputContentInfo(uri, clipDescription, linkUri);
    }
}
