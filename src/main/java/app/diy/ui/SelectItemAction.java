/*
 * Click action that passes a captured ButtonTouchEffect to a TouchEffectListener; the clicked view
 * is only checked for null. Both kinds behave the same, and ThemeListAdapter passes 0 from plain
 * rows and 1 from preview rows.
 */
package app.diy.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import touch.ButtonTouchEffect;

public final class SelectItemAction extends Lambda implements Function1 {
    public final int kind;
    public final TouchEffectListener callback;
    /**
     * Captured at bind time, so a click reports the effect the row showed when it was last bound.
     */
    public final ButtonTouchEffect item;

    public SelectItemAction(TouchEffectListener callback, ButtonTouchEffect item, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                TouchEffectListener touchEffectListener = this.callback;
                ButtonTouchEffect buttonTouchEffect = this.item;
                touchEffectListener.onSelect(buttonTouchEffect);
                return Unit.INSTANCE;
            }

            default: {
                View it2 = (View) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                TouchEffectListener touchEffectListener = this.callback;
                ButtonTouchEffect buttonTouchEffect = this.item;
                touchEffectListener.onSelect(buttonTouchEffect);
                return Unit.INSTANCE;
            }
        }
    }
}
