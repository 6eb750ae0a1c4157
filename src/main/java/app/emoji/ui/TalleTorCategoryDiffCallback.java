/*
 * Compares category items for list diffing: two items are the same entry when their ids match, and
 * their contents are unchanged when equals holds.
 */
package app.emoji.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

public final class TalleTorCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((TalleTorCategory.Item) obj).equals((TalleTorCategory.Item) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((TalleTorCategory.Item) obj).getId() == ((TalleTorCategory.Item) obj2).getId();
    }
}
