// Stands in for appcompat's MenuBuilder.Callback, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package menu;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void togglePanel(MenuBuilder menuBuilder);
}
