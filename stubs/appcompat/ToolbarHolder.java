// Stands in for appcompat's ToolbarActionBar (its decor toolbar and window callback), under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package appcompat;

import android.view.Window;
import androidx.appcompat.widget.Toolbar;

public class ToolbarHolder {
    public Wrapper toolbarWrapper;
    public Window.Callback callback;

    public static class Wrapper {
        public Toolbar toolbar;
    }
}
