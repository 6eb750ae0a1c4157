/*
 * Switches a tab title's typeface style whenever its selection changes, bold when selected and
 * normal otherwise; all three mode branches run identical code.
 */
package app.emoji.ui;

import android.widget.TextView;

import app.indicator.OnSelectedChangeListener;
import app.indicator.TabTitleView;

public final class TypefaceToggleListener implements OnSelectedChangeListener {
    public final int mode;
    public final TabTitleView textView;

    public TypefaceToggleListener(TabTitleView tabTitleView, int i) {
        this.mode = i;
        this.textView = tabTitleView;
    }

    @Override
    public final void onChanged(boolean z) {
        TextView textView = this.textView;
        switch (this.mode) {
            case 0:
                if (z) {
                    // A null typeface with style 1, Typeface.BOLD, makes the platform use the bold
                    // default typeface; style 0 gives the normal one.
                    textView.setTypeface(null, 1);
                } else {
                    textView.setTypeface(null, 0);
                }
                return;
            case 1:
                if (z) {
                    textView.setTypeface(null, 1);
                } else {
                    textView.setTypeface(null, 0);
                }
                return;
            default:
                if (z) {
                    textView.setTypeface(null, 1);
                } else {
                    textView.setTypeface(null, 0);
                }
                return;
        }
    }
}
