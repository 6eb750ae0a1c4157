/*
 * Describes committed content: its URIs and description, the underlying platform object, and a
 * permission request.
 */
package ime;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo2 {
    Uri getContentUri();

    ClipDescription getDescription();

    Object getInputContentInfo();

    Uri getLinkUri();

    void requestPermission();
}
