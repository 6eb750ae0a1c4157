package app.talletor.ui;

import androidx.recyclerview.widget.d_2;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

/**
 * Item comparison for the title list: a compares whole items with equals, b compares only their
 * id.
 */
public final class TalleTorItemDiffCallback extends d_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        TalleTorCategory.Item item = (TalleTorCategory.Item) obj;
        TalleTorCategory.Item item2 = (TalleTorCategory.Item) obj2;
        return item.equals(item2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        TalleTorCategory.Item item = (TalleTorCategory.Item) obj;
        TalleTorCategory.Item newItem = (TalleTorCategory.Item) obj2;
        return item.id == newItem.id;
    }
}
