/*
 * Holds the sticker card's views for a list row. inflate inflates item_sticker, and the private
 * constructor reads the root and its eight child views by id, so a binding can only come from
 * inflate. getRoot returns the MaterialCardView root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.altanix.keyboard.emoji.meme.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

/**
 * A sticker pack card (layout item_sticker): four thumbnails, the name, a badge, and the download
 * and select buttons.
 */
public final class ItemStickerBinding implements ViewBinding {
    public final MaterialCardView root;
    public final ImageView thumbnail1;
    public final ImageView thumbnail2;
    public final ImageView thumbnail3;
    public final ImageView thumbnail4;
    public final TextView nameText;
    public final TextView badgeText;
    public final ImageView downloadButton;
    public final ImageView selectButton;

    /**
     * The lookups are not checked: a child missing from the layout leaves its field null instead
     * of failing here.
     */
    private ItemStickerBinding(MaterialCardView root) {
        this.root = root;
        this.thumbnail1 = root.findViewById(R.id.sticker_thumbnail_1);
        this.thumbnail2 = root.findViewById(R.id.sticker_thumbnail_2);
        this.thumbnail3 = root.findViewById(R.id.sticker_thumbnail_3);
        this.thumbnail4 = root.findViewById(R.id.sticker_thumbnail_4);
        this.nameText = root.findViewById(R.id.sticker_name);
        this.badgeText = root.findViewById(R.id.sticker_badge);
        this.downloadButton = root.findViewById(R.id.sticker_download);
        this.selectButton = root.findViewById(R.id.sticker_select);
    }

    /**
     * parent and attachToParent go straight to inflate, and the returned view is cast to
     * MaterialCardView.
     */
    public static ItemStickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemStickerBinding((MaterialCardView) inflater.inflate(R.layout.item_sticker, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
