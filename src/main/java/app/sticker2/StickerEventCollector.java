package app.sticker2;

import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerVM;

/**
 * Every download result is forwarded to selectedSticker. An Idle result also requests a refresh by
 * setting refreshTrigger to true.
 */
public final class StickerEventCollector extends Za.i implements fb.n_2 {
    public Object event;
    public final StickerVM viewModel;

    public StickerEventCollector(StickerVM stickerVM, Xa.d_2 continuation) {
        super(2, continuation);
        this.viewModel = stickerVM;
    }

    @Override
    public final Xa.d_2 a(Xa.d_2 continuation, Object obj) {
        StickerEventCollector stickerEventCollector = new StickerEventCollector(this.viewModel, continuation);
        stickerEventCollector.event = obj;
        return stickerEventCollector;
    }

    @Override
    public final Object p(Object obj) {
        E2.v_2.U(obj);
        StickerDownloadResult downloadResult = (StickerDownloadResult) this.event;
        StickerVM stickerVM = this.viewModel;
        stickerVM.selectedSticker.i(downloadResult);
        // Idle is matched by type here, not by equality with StickerDownloadIdle.INSTANCE.
        if (downloadResult instanceof StickerDownloadIdle) {
            stickerVM.refreshTrigger.l(Boolean.TRUE);
        }
        return Ta.q_2.a;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        StickerDownloadResult downloadResult = (StickerDownloadResult) obj;
        StickerEventCollector stickerEventCollector = (StickerEventCollector) a((Xa.d_2) obj2, downloadResult);
        Ta.q_2 unit = Ta.q_2.a;
        stickerEventCollector.p(unit);
        return unit;
    }
}
