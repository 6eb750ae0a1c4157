/*
 * Turns check box toggles on the key shape screen into theme updates on the owner fragment's view
 * model, with kind choosing which theme field changes. Each toggle reads the view model's
 * currentThemeState, builds a changed copy with the copy$default helpers and passes it to
 * updateTheme. The listener itself keeps only the owner and the kind.
 */
package app.diy.ui;

import android.widget.CompoundButton;

import com.altanix.keyboard.emoji.meme.ui.diy.TorraZoVM;

import kotlin.jvm.internal.Intrinsics;
import app.theme.BorderKey;
import app.theme.ThemeValues;

public final class DiyCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 changes a boolean on the theme itself, 1 changes the first boolean of the key border, and
     * any other value changes the second.
     */
    public final int kind;
    public final KeyShapeFragment owner;

    public DiyCheckedChangeListener(KeyShapeFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0: {
                KeyShapeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                TorraZoVM viewModel = owner.getViewModel();
                ThemeValues themeValues = viewModel.currentThemeState;
                if (themeValues != null) {
                    // The checked state is the third copy argument; while no theme state exists
                    // the toggle is ignored.
                    viewModel.updateTheme(ThemeValues.copy$default(themeValues, null, null, isChecked, null, null, 27));
                }
                return;
            }
            case 1: {
                KeyShapeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ThemeValues themeValues = owner.getViewModel().currentThemeState;
                ThemeValues updated = null;
                BorderKey keyBorder;
                BorderKey borderKey;
                if (themeValues != null && (keyBorder = themeValues.keyBorder) != null) {
                    // The checked state goes into the border copy's first boolean argument.
                    borderKey = BorderKey.copy$default(keyBorder, isChecked, false, 0, 0.0f, 14);
                } else {
                    borderKey = null;
                }
                // Unlike case 0, a missing theme or border makes this check throw instead of
                // skipping the update.
                Intrinsics.checkNotNull(borderKey);
                TorraZoVM viewModel = owner.getViewModel();
                // The state is read again from the view model after the border copy is built, and
                // the new border is passed as the fifth copy argument.
                ThemeValues current = owner.getViewModel().currentThemeState;
                if (current != null) {
                    updated = ThemeValues.copy$default(current, null, null, false, null, borderKey, 15);
                }
                Intrinsics.checkNotNull(updated);
                viewModel.updateTheme(updated);
                return;
            }
            default: {
                KeyShapeFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ThemeValues themeValues = owner.getViewModel().currentThemeState;
                ThemeValues updated = null;
                BorderKey keyBorder;
                BorderKey borderKey;
                if (themeValues != null && (keyBorder = themeValues.keyBorder) != null) {
                    // Same flow as case 1, but the checked state goes into the border copy's
                    // second boolean argument.
                    borderKey = BorderKey.copy$default(keyBorder, false, isChecked, 0, 0.0f, 13);
                } else {
                    borderKey = null;
                }
                Intrinsics.checkNotNull(borderKey);
                TorraZoVM viewModel = owner.getViewModel();
                ThemeValues current = owner.getViewModel().currentThemeState;
                if (current != null) {
                    updated = ThemeValues.copy$default(current, null, null, false, null, borderKey, 15);
                }
                Intrinsics.checkNotNull(updated);
                viewModel.updateTheme(updated);
                return;
            }
        }
    }
}
