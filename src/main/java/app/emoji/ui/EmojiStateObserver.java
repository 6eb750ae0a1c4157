/*
 * Reacts to results for the emoji screen in one of two modes. Mode 1, set by the two-argument
 * constructor, takes any Result and passes only a Success on to a new mode-0 observer; Loading,
 * Failure and Done leave the screen unchanged. Mode 0 treats the success data as the category list
 * and submits it to the fragment's emoji adapter. It then builds a new CommonNavigator for the tab
 * indicator from the same list and links the pager's page changes to the indicator.
 */
package app.emoji.ui;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiViewModel;

import app.torrazo.TabIndicatorAdapter;
import app.ui.tabs.TabPageChangeListener;

import com.ym.mobile.common.helper.Result;
import com.ym.mobile.common.helper.Result.Done;
import com.ym.mobile.common.helper.Result.Failure;
import com.ym.mobile.common.helper.Result.Loading;
import com.ym.mobile.common.helper.Result.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import ui.binding.FramePagerBinding;

public final class EmojiStateObserver extends Lambda implements Function1 {
    public final int mode;
    public final EmojiFragment fragment;

    public EmojiStateObserver(EmojiFragment emojiFragment) {
        super(1);
        this.mode = 0;
        this.fragment = emojiFragment;
    }

    public EmojiStateObserver(EmojiViewModel emojiViewModel, EmojiFragment emojiFragment) {
        super(1);
        this.mode = 1;
        this.fragment = emojiFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        EmojiFragment emojiFragment = this.fragment;
        switch (i) {
            case 0:
                // Only Success values are routed to this mode, so the cast holds for the mode-1
                // path.
                Success success = (Success) obj;
                Intrinsics.checkNotNullParameter(success, "it");
                List list = (List) success.data;
                emojiFragment.getEmojiAdapter().submitList(list);
                // Each success builds a new navigator and tab adapter from the submitted list, so
                // the tabs match that list.
                CommonNavigator commonNavigator = new CommonNavigator(emojiFragment.requireContext());
                commonNavigator.setAdapter(new TabIndicatorAdapter(emojiFragment, 1, list));
                ((FramePagerBinding) emojiFragment.getBinding()).indicator.setNavigator(commonNavigator);
                FramePagerBinding framePagerBinding = (FramePagerBinding) emojiFragment.getBinding();
                // registers the indicator as a page change callback of the pager
                ((FramePagerBinding) emojiFragment.getBinding()).pager.registerOnPageChangeCallback(new TabPageChangeListener(framePagerBinding.indicator, 1));
                return unit;
            default:
                Result result = (Result) obj;
                // A null result fails here at once, before any of the type checks.
                Intrinsics.checkNotNull(result);
                // A mode-0 observer is created for each result so the success handling runs with
                // the same fragment.
                EmojiStateObserver emojiStateObserver = new EmojiStateObserver(emojiFragment);
                // A Loading result skips everything, leaving the previously shown list on screen.
                if (!(result instanceof Loading)) {
                    if (result instanceof Success) {
                        emojiStateObserver.invoke(result);
                    } else if (!(result instanceof Failure)) {
                        boolean z = result instanceof Done;
                    }
                }
                return unit;
        }
    }
}
