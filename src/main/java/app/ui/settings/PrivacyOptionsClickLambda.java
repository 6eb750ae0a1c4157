/*
 * Click handler that opens the privacy options form over the fragment's activity.
 * ConsentFormDismissListener logs any error when the form closes.
 */
package app.ui.settings;

import android.view.View;

import com.google.android.ump.UserMessagingPlatform;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyOptionsClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final SettingFragment this$0;

    public PrivacyOptionsClickLambda(SettingFragment settingFragment) {
        super(1);
        this.this$0 = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        UserMessagingPlatform.showPrivacyOptionsForm(this.this$0.requireActivity(), new ConsentFormDismissListener());
        return Unit.INSTANCE;
    }
}
