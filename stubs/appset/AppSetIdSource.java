// Stands in for the app-set ID client, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package appset;

import com.google.android.gms.tasks.Task;

public interface AppSetIdSource {
    Task getAppSetIdInfo();
}
