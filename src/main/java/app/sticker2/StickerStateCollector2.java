/*
 * This coroutine block watches Result values. For each Success it emits true on the view model's
 * refresh trigger, and it ignores everything else. The u method builds a new instance holding the
 * value through a and runs p on it at once.
 */
package app.sticker2;

import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM;

import com.ym.mobile.common.helper.Result;
import com.ym.mobile.common.helper.Result.Success;

public final class StickerStateCollector2 extends Za.i implements fb.n_2 {
    /**
     * This holds the emitted Result that p inspects.
     */
    public Object result;
    public final StickerVM viewModel;

    public StickerStateCollector2(StickerVM stickerVM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerVM;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        StickerStateCollector2 stickerStateCollector2 = new StickerStateCollector2(this.viewModel, continuation);
        stickerStateCollector2.result = obj;
        return stickerStateCollector2;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        // Results other than Success, including errors, trigger no refresh.
        if ((Result) this.result instanceof Success) {
            this.viewModel.getRefreshTrigger().tryEmit(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        Result state = (Result) obj;
        StickerStateCollector2 stickerStateCollector2 = (StickerStateCollector2) a((kotlin.coroutines.Continuation) obj2, state);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stickerStateCollector2.p(unit);
        return unit;
    }
}
