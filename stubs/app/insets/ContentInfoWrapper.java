// Stands in for core's ContentInfoCompat.Compat, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package app.insets;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    int getFlags();

    int getSource();

    ContentInfo getContentInfo();

    ClipData getClip();
}
