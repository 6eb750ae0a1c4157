package app.language.ui;

import com.altanix.keyboard.emoji.meme.ui.language.LanguageVM;

import app.language.SubtypeWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The add-language row tap (ClickHandler kind 0), run on the view model's scope: the tapped language is added. */
public final class LanguageClickTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LanguageVM viewModel;
    public final SubtypeWrapper item;

    public LanguageClickTask(LanguageVM viewModel, SubtypeWrapper item, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.addLanguage(item);
        return Unit.INSTANCE;
    }
}
