// Stands in for AppCompatDelegateImpl (its panel bookkeeping), under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package appwindow;

import android.view.Window;
import menu.MenuModel;

public class WindowDelegate {
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;
    public PanelState[] panels;

    public void callOnPanelClosed(int featureId, PanelState panel, MenuModel menu) {
    }

    public void closePanel(PanelState panel, boolean toggle) {
    }
}
