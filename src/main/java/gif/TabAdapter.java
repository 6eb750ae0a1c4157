/*
 * Supplies the tab strip rows from a list of tab names: the entry "recent" is drawn as an icon
 * button and any other entry as a text label. onCreateViewHolder inflates a layout per view type
 * and wraps it in a holder that keeps this adapter. onBindViewHolder reads the adapter's icon,
 * background, colors and selectedPosition, then attaches a SelectionClickListener carrying the
 * row's position, its text and the current selection listener. Clicks change selectedPosition and
 * ask for the affected rows to be rebound.
 */
package gif;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altanix.keyboard.emoji.meme.R;
import com.facebook.imagepipeline.producers.Q_2;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TabAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before any text row is bound; binding a text row while it is null throws.
     */
    public ColorStateList textColorStateList;
    public int iconRes;
    public int backgroundRes;
    /**
     * -1 means no tab is selected, so no row matches at bind time.
     */
    public int selectedPosition = -1;
    /**
     * May be null; it is read at bind time, so rows bound earlier keep the listener they were
     * given.
     */
    public Q_2 selectionListener;
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    // The "recent" tab is shown as an icon, every other tab as text.
    @Override
    public final int getItemViewType(int i) {
        return !Intrinsics.areEqual(this.items.get(i), "recent") ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder r0Var, int i) {
        Intrinsics.checkNotNullParameter(r0Var, "holder");
        boolean z = r0Var instanceof ImageItemViewHolder;
        ArrayList arrayList = this.items;
        if (z) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) r0Var;
            String str = (String) arrayList.get(i);
            Q_2 gifTabSelectListener = this.selectionListener;
            Intrinsics.checkNotNullParameter(str, "text");
            View view = imageItemViewHolder.itemView;
            TabAdapter tabAdapter = imageItemViewHolder.adapter;
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.image);
            imageButton.setImageResource(tabAdapter.iconRes);
            imageButton.setBackgroundResource(tabAdapter.backgroundRes);
            // A row shows as selected only when its position equals selectedPosition.
            imageButton.setSelected(i == tabAdapter.selectedPosition);
            // Mode 1 marks an icon row for SelectionClickListener; the position i stays fixed in
            // the listener until the row is rebound.
            imageItemViewHolder.itemView.setOnClickListener(new SelectionClickListener(i, 1, tabAdapter, gifTabSelectListener, str));
        } else if (r0Var instanceof TextHeaderViewHolder) {
            TextHeaderViewHolder textHeaderViewHolder = (TextHeaderViewHolder) r0Var;
            String str2 = (String) arrayList.get(i);
            Q_2 gifTabSelectListener2 = this.selectionListener;
            Intrinsics.checkNotNullParameter(str2, "text");
            View view2 = textHeaderViewHolder.itemView;
            TabAdapter tabAdapter2 = textHeaderViewHolder.adapter;
            TextView textView = (TextView) view2.findViewById(R.id.text);
            textView.setText(str2);
            ColorStateList colorStateList = tabAdapter2.textColorStateList;
            if (colorStateList != null) {
                textView.setTextColor(colorStateList);
                textView.setBackgroundResource(tabAdapter2.backgroundRes);
                textView.setSelected(i == tabAdapter2.selectedPosition);
                textHeaderViewHolder.itemView.setOnClickListener(new SelectionClickListener(i, 0, tabAdapter2, gifTabSelectListener2, str2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("textColorStateList");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 is the "recent" icon row from getItemViewType; every other type gets a text
        // row.
        if (i == 0) {
            View d = LayoutInflater.from(viewGroup.getContext()).inflate(2131624088, viewGroup, false);
            Intrinsics.checkNotNull(d);
            return new ImageItemViewHolder(this, d);
        }
        View d2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131624087, viewGroup, false);
        Intrinsics.checkNotNull(d2);
        return new TextHeaderViewHolder(this, d2);
    }
}
