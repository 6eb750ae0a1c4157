// Stands in for AppCompatDelegateImpl.PanelFeatureState, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package appwindow;

import menu.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
}
