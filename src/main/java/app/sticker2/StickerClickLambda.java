/*
 * This is a click handler for a sticker pack row. Kind 0 reports a plain click, and any other kind
 * chooses between apply and download from the sticker's extra value. The listener is read from the
 * adapter at click time, so a listener set after construction is still used, and a null listener
 * makes the click do nothing. The two constructors differ only in argument order, which fixes the
 * kind.
 */
package app.sticker2;

import android.view.View;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

import extra.ExtraDataDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final int kind;
    public final RemoteStickerEntity sticker;
    public final StickerPackAdapter adapter;

    /**
     * Putting the adapter first selects kind 0, the plain click.
     */
    public StickerClickLambda(StickerPackAdapter stickerPackAdapter, RemoteStickerEntity remoteStickerEntity) {
        super(1);
        this.kind = 0;
        this.adapter = stickerPackAdapter;
        this.sticker = remoteStickerEntity;
    }

    @Override
    public final Unit invoke(View obj) {
        switch (this.kind) {
            case 0:
                // A null view throws here, before any listener is called.
                Intrinsics.checkNotNullParameter(obj, "it");
                StickerActionListener stickerActionListener = this.adapter.listener;
                if (stickerActionListener != null) {
                    stickerActionListener.onStickerClick(this.sticker);
                }
                return Unit.INSTANCE;
            default:
                // The same null check applies before the LOCAL comparison.
                Intrinsics.checkNotNullParameter(obj, "it");
                RemoteStickerEntity remoteStickerEntity = this.sticker;
                // Already available packs are applied, the others downloaded
                if (Intrinsics.areEqual(remoteStickerEntity.getExtra(), ExtraDataDefaults.LOCAL)) {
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
                return Unit.INSTANCE;
        }
    }

    /**
     * Sticker first selects kind 1. Any extra other than LOCAL, as compared by Intrinsics.areEqual,
     * goes to onDownloadClick.
     */
    public StickerClickLambda(RemoteStickerEntity remoteStickerEntity, StickerPackAdapter stickerPackAdapter) {
        super(1);
        this.kind = 1;
        this.sticker = remoteStickerEntity;
        this.adapter = stickerPackAdapter;
    }
}
