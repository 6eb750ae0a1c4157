/*
 * Suspend action that asks the language repository for a refresh and, when the request is
 * accepted, returns a flow built from the repository's three subtype flows. u starts it by
 * creating a fresh copy bound to the given continuation and running p with Unit.
 */
package app.language2;

import app.theme5.SubtypeRepository;
import app.theme5.ThemeFlow;
import app.transform.Transform;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageSettingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RefreshLanguageAction extends Za.i implements fb.n_2 {

    public final LanguageSettingViewModel viewModel;

    public RefreshLanguageAction(
            LanguageSettingViewModel languageSettingViewModel,
            Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = languageSettingViewModel;
    }

    @Override
    public final Continuation a(Continuation completion, Object value) {
        // The value is ignored, and the copy keeps only the view model.
        return new RefreshLanguageAction(this.viewModel, completion);
    }

    @Override
    public final Object p(Object root) {
        E2.v_2.U(root);
        // When tryEmit returns false, the action throws IllegalStateException instead of building
        // a flow.
        boolean tryEmitRegister = viewModel.languageRepo.scope.tryEmit(Boolean.TRUE);
        if (tryEmitRegister) {
            SubtypeRepository repository = viewModel.languageRepo;
            // The three flows go into a ThemeFlow with Transform(4, null), and ViewStateFlow kind
            // 0 wraps the result for collection.
            return new ViewStateFlow(
                    new ThemeFlow(
                            new Flow[]{
                                    repository.availableSubtypes,
                                    repository.enabledSubtypes,
                                    repository.additionalSubtypes
                            },
                            new Transform(
                                    4, null
                            )
                    ), 0
            );
        }
        throw new IllegalStateException("Failed to refresh language");
    }

    @Override
    public final Object u(Object dismissEventEvent, Object continuation) {
        // The first argument is cast to DismissEvent, so any other event type throws
        // ClassCastException here even though a() then discards it.
        return ((RefreshLanguageAction) this
                .a((Continuation) continuation, (DismissEvent) dismissEventEvent)
        ).p(Unit.INSTANCE);
    }

}
