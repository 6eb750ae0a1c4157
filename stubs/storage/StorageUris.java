// Stands in for Firebase Storage's base URL of its REST endpoint, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package storage;

import android.net.Uri;

public final class StorageUris {
    public static final Uri baseUri = Uri.parse("https://firebasestorage.googleapis.com/v0");
}
