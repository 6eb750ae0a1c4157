/*
 * A zero-argument callback on SetQuanoDorActivity whose action is fixed at construction by kind.
 */
package quanodor;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;

public final class QuanoDorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * 0 calls callSuperOnBackPressed and returns Unit, 1 returns the activity's d(), 2 returns its
     * ViewModelStore, and any other value returns e().
     */
    public final int kind;
    public final SetQuanoDorActivity activity;

    public QuanoDorCallback(SetQuanoDorActivity setQuanoDorActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = setQuanoDorActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.callSuperOnBackPressed();
                return kotlin.Unit.INSTANCE;
            case 1:
                return this.activity.d();
            case 2:
                return this.activity.getViewModelStore();
            default:
                return this.activity.e();
        }
    }
}
