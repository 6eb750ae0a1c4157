package app.emoji.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiPageView;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;

import app.binding.EmojiPageBinding;
import app.ui.list.ItemDiffCallback;

/**
 * Pager of the text-art tab: one EmojiPageView per category. This is the emoji-page kind of
 * app.colorpicker.MultiTypeAdapter (categories are the same item when their names match: ItemDiffCallback
 * kind 8); it waits for the classes of its other kinds (colour swatches, languages,
 * clipboard, stickers, themes).
 */
public final class EmojiPageAdapter extends ListAdapter<TalleTorCategory, RecyclerView.ViewHolder> {
    public EmojiFragmentHolder listener;

    public EmojiPageAdapter() {
        super(new ItemDiffCallback(8));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_page, parent, false);
        int missingId = R.id.text_art_grid;
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.text_art_empty;
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                return new EmojiPageViewHolder(new EmojiPageBinding((EmojiPageView) view));
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmojiPageView pageView = (EmojiPageView) ((EmojiPageViewHolder) holder).binding.root;
        pageView.setCategory(getItem(position));
        pageView.setEmojiAdapter(listener);
    }
}
