/*
 * Singleton function reference that inflates the adjust-keyboard-height layout without a parent
 * and wraps its required child views in a DemoKeyboardBinding. Each view is looked up by ID in a
 * fixed order, and the first lookup that comes back null makes the whole call throw, naming that
 * ID.
 */
package app.ui.settings;

import include.ThemeTouchItemBinding;

import E2.v_2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.demoKeyboard.DemoKeyboardWithTagView;
import com.altanix.keyboard.emoji.meme.R;
import ui.binding.DemoKeyboardBinding;

public final class AdjustKeyboardHeightBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The descriptor string names the generated binding's inflate method; arity 1 means one
     * argument, the LayoutInflater.
     */
    public static final AdjustKeyboardHeightBindingInflater instance = new AdjustKeyboardHeightBindingInflater(1, DemoKeyboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/altanix/keyboard/emoji/meme/databinding/FragmentAdjustKeyboardHeightBinding;", 0);

    public AdjustKeyboardHeightBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the root view is returned detached and its
        // layout attributes are not resolved against any parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_adjust_keyboard_height, null, false);
        // i always holds the ID of the view being checked, so a failed lookup reports that view;
        // for example a missing miniKeysAfter throws with its resource name.
        int i = R.id.headerTitle;
        AppCompatTextView appCompatTextView = (AppCompatTextView) v_2.u(R.id.headerTitle, inflate);
        if (appCompatTextView != null) {
            i = R.id.miniKeysAfter;
            DemoKeyboardWithTagView demoKeyboardWithTagView = (DemoKeyboardWithTagView) v_2.u(R.id.miniKeysAfter, inflate);
            if (demoKeyboardWithTagView != null) {
                i = R.id.searchBar;
                View findDescendantView = v_2.u(R.id.searchBar, inflate);
                if (findDescendantView != null) {
                    // The searchBar view is wrapped in a ThemeTouchItemBinding rather than passed
                    // as a plain view.
                    ThemeTouchItemBinding bind = ThemeTouchItemBinding.bind(findDescendantView);
                    i = R.id.seekBarContainer;
                    // seekBarContainer is only checked for presence; it is not passed to the
                    // binding.
                    if (((LinearLayoutCompat) v_2.u(R.id.seekBarContainer, inflate)) != null) {
                        i = R.id.seekbarHeight;
                        AppCompatSeekBar appCompatSeekBar = (AppCompatSeekBar) v_2.u(R.id.seekbarHeight, inflate);
                        if (appCompatSeekBar != null) {
                            i = R.id.textReset;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) v_2.u(R.id.textReset, inflate);
                            if (appCompatTextView2 != null) {
                                // The root must be a CoordinatorLayout, or this cast throws
                                // ClassCastException.
                                return new DemoKeyboardBinding((CoordinatorLayout) inflate, appCompatTextView, demoKeyboardWithTagView, bind, appCompatSeekBar, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
