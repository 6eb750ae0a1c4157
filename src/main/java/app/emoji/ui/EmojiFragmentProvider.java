/*
 * Supplies one of several values from an emoji fragment, chosen by a mode fixed at construction.
 * Modes 0 and 1 return g() and e() of the fragment's activity, mode 2 returns the activity's
 * default view model factory, and any other mode returns the fragment itself. Modes 0 to 2 go
 * through requireActivity, so they throw if the fragment is not attached.
 */
package app.emoji.ui;

import androidx.lifecycle.ViewModelProvider;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmojiFragmentProvider extends Lambda implements Function0 {
    public final int mode;
    public final EmojiFragment fragment;

    public EmojiFragmentProvider(EmojiFragment emojiFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = emojiFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.requireActivity().g();
            case 1:
                return this.fragment.requireActivity().e();
            case 2:
                ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            default:
                return this.fragment;
        }
    }
}
