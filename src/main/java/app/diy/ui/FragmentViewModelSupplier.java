/*
 * Supplies, by kind, the host activity's ViewModelStore, default creation extras or default
 * provider factory for a KeyEffectFragment. Because all three come from the activity, view models
 * requested through these suppliers are held by the activity and shared with anything else using
 * that activity's store.
 */
package app.diy.ui;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelSupplier extends Lambda implements Function0 {
    public final int kind;
    public final KeyEffectFragment fragment;

    public FragmentViewModelSupplier(KeyEffectFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so these
        // suppliers work only after attachment.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();

            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();

            default:
                ViewModelProvider.Factory requireActivity = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                // A null factory from the platform throws here, with the expression text in the
                // message.
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity().defaultViewModelProviderFactory");
                return requireActivity;
        }
    }
}
