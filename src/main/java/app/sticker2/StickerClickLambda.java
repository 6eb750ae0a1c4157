package app.sticker2;

import android.view.View;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import state.Empty;

/**
 * View-click callback for a sticker pack item. Kind 0 opens the item; kind 1 applies or downloads
 * it. The constructor's argument order fixes the kind.
 */
public final class StickerClickLambda extends gb.l_2 implements fb.k_2 {
    public final int kind;
    public final RemoteStickerEntity sticker;
    public final StickerPackAdapter adapter;

    /**
     * Adapter first selects kind 0. The sticker-first constructor selects kind 1.
     */
    public StickerClickLambda(StickerPackAdapter stickerPackAdapter, RemoteStickerEntity remoteStickerEntity) {
        super(1);
        this.kind = 0;
        this.adapter = stickerPackAdapter;
        this.sticker = remoteStickerEntity;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                // In every branch a missing listener makes the click a no-op, but the unit value
                // is still returned.
                gb.j.e((View) obj, "it");
                StickerActionListener stickerActionListener = this.adapter.listener;
                if (stickerActionListener != null) {
                    stickerActionListener.onStickerClick(this.sticker);
                }
                return Ta.q_2.a;
            default:
                gb.j.e((View) obj, "it");
                RemoteStickerEntity remoteStickerEntity = this.sticker;
                // Already available packs are applied, the others downloaded
                if (gb.j.a(remoteStickerEntity.extra, Empty.INSTANCE)) {
                    StickerActionListener stickerActionListener2 = this.adapter.listener;
                    if (stickerActionListener2 != null) {
                        stickerActionListener2.onApplyClick(remoteStickerEntity);
                    }
                } else {
                    StickerActionListener stickerActionListener3 = this.adapter.listener;
                    if (stickerActionListener3 != null) {
                        stickerActionListener3.onDownloadClick(remoteStickerEntity);
                    }
                }
                return Ta.q_2.a;
        }
    }

    /**
     * Sticker first selects kind 1. Any extra other than Empty.INSTANCE, as compared by gb.j.a,
     * goes to onDownloadClick.
     */
    public StickerClickLambda(RemoteStickerEntity remoteStickerEntity, StickerPackAdapter stickerPackAdapter) {
        super(1);
        this.kind = 1;
        this.sticker = remoteStickerEntity;
        this.adapter = stickerPackAdapter;
    }
}
