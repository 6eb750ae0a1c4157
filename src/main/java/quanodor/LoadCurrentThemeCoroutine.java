/*
 * Returns the selected theme id read from the view model's theme repository. u takes a Boolean,
 * hands it to a, which builds a new instance for the continuation, and returns whatever p yields
 * on that copy, so the Boolean's value plays no part in the result.
 */
package quanodor;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;

import app.theme2.StickerKeyItem;

import app.theme5.ThemeRepositoryImpl;

public final class LoadCurrentThemeCoroutine extends Za.i implements fb.n_2 {
    public final QuanoDorVM viewModel;

    public LoadCurrentThemeCoroutine(QuanoDorVM quanoDorVM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = quanoDorVM;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadCurrentThemeCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        Boolean ready = (Boolean) obj;
        // Unboxing throws on a null Boolean, but the unboxed value is discarded.
        ready.booleanValue();
        return ((LoadCurrentThemeCoroutine) a((kotlin.coroutines.Continuation) obj2, ready)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        StickerKeyItem selectedThemeId = ((ThemeRepositoryImpl) this.viewModel.themeRepository).getSelectedThemeId();
        // Throws when the repository has no selected id, so callers never receive null here.
        kotlin.jvm.internal.Intrinsics.checkNotNull(selectedThemeId);
        return selectedThemeId;
    }
}
