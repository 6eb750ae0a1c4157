package databinding;

import android.view.View;

import com.android.demoKeyboard.DemoKeyboardView;
import com.android.diy.DIYGuideOverlayView;
import com.android.diy.TransparentGridView;

/** The DIY keyboard preview (theme_touch_item): the demo keyboard under the checkerboard and the guide overlay. */
public final class ThemeTouchItemBinding {
    public final View root;
    public final DIYGuideOverlayView guideView;
    public final DemoKeyboardView keyboardView;
    public final TransparentGridView gridView;

    public ThemeTouchItemBinding(View root, DIYGuideOverlayView guideView, DemoKeyboardView keyboardView, TransparentGridView gridView) {
        this.root = root;
        this.guideView = guideView;
        this.keyboardView = keyboardView;
        this.gridView = gridView;
    }
}
