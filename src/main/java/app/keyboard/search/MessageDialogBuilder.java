/*
 * Builds a message dialog from R.layout.view_custom_dialog. The constructor inflates the layout,
 * checks that five required views exist, and wraps them in a GifPickerBinding. It then stores the
 * root in field s of c and wires both buttons to BuilderButtonClick. setMessage, n and
 * applyPositiveButton fill the text and listeners. j() or r() store the resulting g_2 in dialog so
 * the button callbacks can dismiss it and pass it on.
 */
package app.keyboard.search;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import ui.binding.GifPickerBinding;
import com.altanix.keyboard.emoji.meme.R;
import h.d_2;
import h.g_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;
import app.keyboard.theme.ThemeUtils;
import views.ViewUtils;

public final class MessageDialogBuilder extends J5.d_2 {
    public g_2 dialog;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;
    public final GifPickerBinding binding;

    public MessageDialogBuilder(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ((d_2) this.c).m = false;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_custom_dialog, (ViewGroup) null, false);
        // i always holds the ID being checked, so the exception names the first missing view. The
        // order is negativeBtn, positiveBtn, spacer, subTitle, title.
        int i = R.id.negativeBtn;
        AppCompatButton appCompatButton = (AppCompatButton) ThemeUtils.findViewInChildren(R.id.negativeBtn, inflate);
        if (appCompatButton != null) {
            i = R.id.positiveBtn;
            AppCompatButton appCompatButton2 = (AppCompatButton) ThemeUtils.findViewInChildren(R.id.positiveBtn, inflate);
            if (appCompatButton2 != null) {
                i = R.id.spacer;
                // The spacer is only checked for presence; it is not kept in the binding.
                if (((Space) ThemeUtils.findViewInChildren(R.id.spacer, inflate)) != null) {
                    i = R.id.subTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ThemeUtils.findViewInChildren(R.id.subTitle, inflate);
                    if (appCompatTextView != null) {
                        i = R.id.title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ThemeUtils.findViewInChildren(R.id.title, inflate);
                        if (appCompatTextView2 != null) {
                            // n, applyPositiveButton and setMessage later read firstView,
                            // secondView and thirdView as the negative button, positive button and
                            // subtitle.
                            this.binding = new GifPickerBinding((FrameLayout) inflate, appCompatButton, appCompatButton2, appCompatTextView, appCompatTextView2, 0);
                            ((d_2) this.c).s = (FrameLayout) inflate;
                            // positiveBtn gets action 0 and negativeBtn action 1, matching
                            // BuilderButtonClick's positive and negative branches. Both are
                            // registered with 300L.
                            ViewUtils.setThrottledClickListener(appCompatButton2, 300L, new BuilderButtonClick(this, 0));
                            ViewUtils.setThrottledClickListener(appCompatButton, 300L, new BuilderButtonClick(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message carries the resource name of the ID
        // left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final g_2 j() {
        g_2 create = super.j();
        create.requestWindowFeature(1);
        Window window = create.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Kept so BuilderButtonClick can dismiss this instance and hand it to the listeners.
        this.dialog = create;
        return create;
    }

    @Override
    public final void n(int i, DialogInterface.OnClickListener onClickListener) {
        ((AppCompatButton) this.binding.firstView).setText(i);
        // Called later by BuilderButtonClick action 1 with -2; the label is a string resource ID.
        this.negativeListener = onClickListener;
    }

    @Override
    public final J5.d_2 p(int i, DialogInterface.OnClickListener onClickListener) {
        applyPositiveButton(i, onClickListener);
        return this;
    }

    @Override
    public final g_2 r() {
        // Overwrites dialog with the superclass result, so whichever of j() or r() ran last
        // decides which dialog the buttons close.
        this.dialog = super.r();
        return this.dialog;
    }

    public final void setMessage(String str) {
        TextView textView = (AppCompatTextView) this.binding.thirdView;
        // Null becomes the empty string.
        String text = str != null ? str : "";
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so markup such as <b>bold</b> shows as
        // styled text.
        textView.setText(HtmlCompat.fromHtml(text, 0));
    }

    /**
     * Shared with p, which adds the chaining return; the listener is called by BuilderButtonClick
     * action 0 with -1.
     */
    public final void applyPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        ((AppCompatButton) this.binding.secondView).setText(i);
        this.positiveListener = onClickListener;
    }
}
