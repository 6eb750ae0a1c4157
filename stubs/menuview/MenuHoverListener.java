// Stands in for appcompat's MenuItemHoverListener, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package menuview;

import menu.MenuItemModel;
import menu.MenuModel;

public interface MenuHoverListener {
    void postMenuDelayed(MenuModel menu, MenuItemModel item);

    void removeMenuCallbacks(MenuModel menu, MenuItemModel item);
}
