/*
 * Handles a click according to an integer type code. Type 0 moves an emoji fragment's pager to the
 * stored position. Type 1 moves a sticker fragment's pager. Any other type passes the item at that
 * position in an emoji popup's list to the popup's click callback, then closes the popup. The
 * target is cast to the class that matches the type, so each type must be paired with the right
 * kind of target.
 */
package app.emoji.ui;

import android.view.View;

import app.base.BaseBindingFragment;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment;

import giphy.popup.EmojiPopup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.FramePagerBinding;
import ui.binding.RefreshPagerBinding;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The arguments come in the order position, type, target.
     */
    public ActionClickListener(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingFragment baseBindingFragment;
        int i = this.type;
        int i2 = this.position;
        Object obj = this.target;
        switch (i) {
            case 0:
                baseBindingFragment = (EmojiFragment) obj;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                int currentItem = ((FramePagerBinding) baseBindingFragment.getBinding()).pager.getCurrentItem();
                FramePagerBinding framePagerBinding = (FramePagerBinding) baseBindingFragment.getBinding();
                // only animate the page change when the target page is close
                boolean z = false;
                // For example, from page 5 to page 7 the distance is 2, so the move animates; to
                // page 8 the distance is 3, so the pager jumps straight there.
                if (Math.abs(currentItem - i2) < 3) {
                    z = true;
                }
                framePagerBinding.pager.setCurrentItem(i2, z);
                return;
            case 1:
                // The sticker pager uses the single-argument setCurrentItem, which always
                // smooth-scrolls, however far the target page is.
                baseBindingFragment = (StickerFragment) obj;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                ((RefreshPagerBinding) baseBindingFragment.getBinding()).pager.setCurrentItem(i2);
                return;
            default:
                EmojiPopup emojiPopup = (EmojiPopup) obj;
                Lambda function1 = emojiPopup.onEmojiClick;
                ArrayList arrayList = emojiPopup.emojiList;
                // emojiList is a late-initialized property, so reading it before it is assigned
                // throws here instead of indexing a missing list.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("emojiList");
                    throw null;
                } else {
                    ((Function1) function1).invoke(arrayList.get(i2));
                    // Dismissal comes after the callback, so the popup stays open if delivering
                    // the chosen emoji throws.
                    emojiPopup.dismissPopup();
                    return;
                }
        }
    }
}
