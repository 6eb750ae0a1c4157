/*
 * Stores a received ThemeEntity in the view model's themeEntity field. a builds a new instance for
 * the continuation and keeps its argument in theme, u does this for a ThemeEntity and runs p on
 * that copy, and p writes theme into the view model and returns Unit.
 */
package quanodor;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM;

import app.theme.db.ThemeEntity;

public final class SetSelectedThemeCoroutine extends Za.i implements fb.n_2 {
    /**
     * Set only on copies made by a, and read by p, so p has to run on such a copy.
     */
    public Object theme;
    public final QuanoDorVM viewModel;

    public SetSelectedThemeCoroutine(QuanoDorVM quanoDorVM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = quanoDorVM;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        SetSelectedThemeCoroutine setSelectedThemeCoroutine = new SetSelectedThemeCoroutine(this.viewModel, continuation);
        setSelectedThemeCoroutine.theme = obj;
        return setSelectedThemeCoroutine;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // The cast makes any argument that is not a ThemeEntity fail with ClassCastException
        // before anything is stored.
        SetSelectedThemeCoroutine setSelectedThemeCoroutine = (SetSelectedThemeCoroutine) a((kotlin.coroutines.Continuation) obj2, (ThemeEntity) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        setSelectedThemeCoroutine.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        ThemeEntity theme = (ThemeEntity) this.theme;
        this.viewModel.themeEntity = theme;
        return kotlin.Unit.INSTANCE;
    }
}
