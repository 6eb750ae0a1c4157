/*
 * For each StickerDownloadResult, this coroutine block stores the result as the view model's
 * selected sticker value. When the result is StickerDownloadIdle, it also emits true on the
 * refresh trigger. The u method makes a fresh instance holding the value through a and runs p on
 * it.
 */
package app.sticker2;

import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM;

public final class StickerEventCollector extends Za.i implements fb.n_2 {
    public Object event;
    public final StickerVM viewModel;

    public StickerEventCollector(StickerVM stickerVM, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerVM;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        StickerEventCollector stickerEventCollector = new StickerEventCollector(this.viewModel, continuation);
        stickerEventCollector.event = obj;
        return stickerEventCollector;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        StickerDownloadResult downloadResult = (StickerDownloadResult) this.event;
        StickerVM stickerVM = this.viewModel;
        // Every result is stored, including Downloading and DownloadFailed. Only Idle also asks
        // for a refresh.
        stickerVM.getSelectedSticker().setValue(downloadResult);
        if (downloadResult instanceof StickerDownloadIdle) {
            stickerVM.getRefreshTrigger().tryEmit(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        StickerDownloadResult downloadResult = (StickerDownloadResult) obj;
        StickerEventCollector stickerEventCollector = (StickerEventCollector) a((kotlin.coroutines.Continuation) obj2, downloadResult);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        stickerEventCollector.p(unit);
        return unit;
    }
}
