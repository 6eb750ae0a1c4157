// Stands in for appcompat's MenuBuilder.Callback and MenuPresenter.Callback (merged), under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package menu;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuCallback {
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void togglePanel(MenuBuilder menuBuilder) {
    }

    // MenuPresenter.Callback's two, which compat.DelegatingHolder (also R8-merged) implements.
    default boolean onSubMenuSelected(MenuModel menu) {
        return false;
    }

    default void dispatchMenuChange(MenuModel menu, boolean allMenusAreClosing) {
    }
}
