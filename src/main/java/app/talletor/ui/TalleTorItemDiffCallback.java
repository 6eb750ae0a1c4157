/*
 * DiffUtil rules for lists of TalleTorCategory.Item: entries with equal ids count as the same
 * item, and equals decides whether it changed, so a kept id with new contents is rebound in place
 * rather than removed and reinserted.
 */
package app.talletor.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

public final class TalleTorItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        TalleTorCategory.Item item = (TalleTorCategory.Item) obj;
        TalleTorCategory.Item item2 = (TalleTorCategory.Item) obj2;
        return item.equals(item2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        TalleTorCategory.Item item = (TalleTorCategory.Item) obj;
        TalleTorCategory.Item newItem = (TalleTorCategory.Item) obj2;
        return item.getId() == newItem.getId();
    }
}
