// Stands in for appcompat's SubMenuBuilder, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package menu;

import android.content.Context;

public class SubMenuModel extends MenuModel {
    public MenuItemModel item;
    public MenuModel parentMenu;

    public SubMenuModel(Context context) {
        super(context);
    }
}
