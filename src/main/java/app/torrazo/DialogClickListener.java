package app.torrazo;

import android.content.DialogInterface;

import app.sticker2.StickerListFragment;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

/**
 * Button listener of the confirm dialogs that com.facebook.soloader.DelegateHolder opens. Kind 1 is
 * the delete confirm of my stickers: OK deletes the pack through the page's view model.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object item;

    public DialogClickListener(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            ((StickerListFragment) target).getViewModel().deleteSticker((RemoteStickerEntity) item);
        }
    }
}
