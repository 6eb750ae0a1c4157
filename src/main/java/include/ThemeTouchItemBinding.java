/*
 * Binds the included header by finding the left button, the title and the right action inside the
 * given view, in that order, and wrapping them with the view itself as the ConstraintLayout root.
 * The lookup stops at the first child not found and throws, naming that child's resource id.
 */
package include;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the header bar (layout_header) that screens include: a back button on the left, the
 * title, and an action on the right. Both buttons start hidden; screens show the ones they use.
 */
public final class ThemeTouchItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView ivLeft;

    public final AppCompatTextView tvTitle;

    public final AppCompatImageView thirdView;

    public ThemeTouchItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2) {
        this.root = constraintLayout;
        this.ivLeft = appCompatImageView;
        this.tvTitle = appCompatTextView;
        this.thirdView = appCompatImageView2;
    }

    public static ThemeTouchItemBinding bind(View view) {
        // id is set before each lookup, so when one fails the exception below names the view that
        // was missing.
        int id = R.id.iv_left;
        AppCompatImageView ivLeft = ViewBindings.findChildViewById(view, id);
        if (ivLeft != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                id = R.id.third_view;
                AppCompatImageView thirdView = ViewBindings.findChildViewById(view, id);
                if (thirdView != null) {
                    // The root is cast, not looked up: a header whose root is not a
                    // ConstraintLayout fails here with ClassCastException.
                    return new ThemeTouchItemBinding((ConstraintLayout) view, ivLeft, tvTitle, thirdView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
