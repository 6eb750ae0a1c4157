/*
 * StickerClickLambda calls these methods with a sticker entity for a plain click, a download or an
 * apply.
 */
package app.sticker2;

import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;

public interface StickerActionListener {
    void onStickerClick(RemoteStickerEntity item);

    void onDownloadClick(RemoteStickerEntity item);

    void onApplyClick(RemoteStickerEntity item);
}
