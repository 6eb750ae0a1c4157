/*
 * A no-argument function tied to a StickerListFragment. Kind 0 returns the navigation back stack
 * entry for a fixed destination, and any other kind returns the fragment's default view-model
 * factory.
 */
package app.sticker2;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    public final StickerListFragment fragment;

    public ViewModelFactoryProvider(StickerListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Looks up the entry through the fragment's nav controller, which throws
                // IllegalArgumentException if that destination is not on the back stack.
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131428116);
            default:
                {
                    ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                    // Checks the value returned by the platform call for null, so callers always
                    // get a non-null factory.
                    Intrinsics.checkNotNullExpressionValue(factory, "<get-defaultViewModelProviderFactory>(...)");
                    return factory;
                }
        }
    }
}
