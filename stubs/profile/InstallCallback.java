// Stands in for profileinstaller's DiagnosticsCallback, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package profile;

import java.io.Serializable;

public interface InstallCallback {
    void onInstall(int code, Serializable data);

    void logCompressedProfile();
}
