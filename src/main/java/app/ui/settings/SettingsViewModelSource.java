/*
 * Supplies, chosen by kind, the pieces that a view-model lookup needs. Kind 0 gives the activity's
 * ViewModelStore, 1 its default creation extras and 2 its default factory. Any other kind gives a
 * navigation back stack entry.
 */
package app.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.altanix.keyboard.emoji.meme.ui.setting.fragment.SettingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class SettingsViewModelSource extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SettingFragment $this_viewModels;

    public SettingsViewModelSource(SettingFragment settingFragment, int kind) {
        super(0);
        this.kind = kind;
        this.$this_viewModels = settingFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each value is read at call time, and requireActivity throws if the fragment is not
        // attached.
        switch (this.kind) {
            case 0:
                return this.$this_viewModels.requireActivity().getViewModelStore();
            case 1:
                return this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
            case 2: {
                ViewModelProvider.Factory factory = this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
                return factory;
            }
            default:
                // getBackStackEntry throws IllegalArgumentException if no entry with that
                // destination id is on the back stack.
                return NavHostFragment.findNavController(this.$this_viewModels).getBackStackEntry(2131428115);
        }
    }
}
