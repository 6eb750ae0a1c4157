// Stands in for appcompat's BaseMenuPresenter / ActionMenuPresenter, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package menuview;

import menu.MenuCallback;
import menu.MenuModel;

public class ActionPresenter {
    public MenuModel menu;
    public int openSubMenuId;
    public MenuCallback callback;
}
