// Stands in for appcompat's status-bar guard state of AppCompatDelegateImpl, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package appcompat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class ThemeRepository {
    public View anchorView;
    public Rect inRect;
    public Rect outRect;
    public ViewGroup container;
    public View insetView;
    public Context context;
    public boolean fullscreen;
}
