/*
 * Opens a theme dialog the first time a (ColorPalette, List) pair arrives. The dialog's adapter
 * lists the colors with that palette marked as selected, and the activity is set as the dialog's
 * picker. After showing the dialog, the observer detaches itself from the LiveData it was given,
 * so later emissions open nothing.
 */
package quanodor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.AsyncListDiffer;

import app.ui.list.ItemAdapter;
import app.ui.list.ThemeDialogHolder;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import model.ColorPalette;

import java.util.List;

public final class ColorsObserver implements Observer {
    public final SetQuanoDorActivity activity;
    /**
     * The LiveData this observer is attached to; despite its name it is used only to remove this
     * observer.
     */
    public final LiveData lifecycleOwner;

    public ColorsObserver(SetQuanoDorActivity activity, LiveData lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Shows the color picker once with the received colors and selection, then stops observing.
    @Override
    public final void onChanged(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "t");
        ColorPalette colorPalette = (ColorPalette) pair.getFirst();
        List list = (List) pair.getSecond();
        SetQuanoDorActivity setQuanoDorActivity = this.activity;
        ThemeDialogHolder dialog = new ThemeDialogHolder(setQuanoDorActivity);
        Intrinsics.checkNotNullParameter(list, "colors");
        ItemAdapter adapter = dialog.adapter;
        adapter.submitColors(list);
        Intrinsics.checkNotNullParameter(colorPalette, "selectedItem");
        AsyncListDiffer differ = adapter.differ;
        int indexOf = differ.getCurrentList().indexOf(colorPalette);
        // The old selection's position must be read before selected is replaced on the next line,
        // or both indexes would point at the new item; indexOf gives -1 for an item not in the
        // list, such as when nothing was selected yet.
        int previousIndex = differ.getCurrentList().indexOf(adapter.selected);
        adapter.selected = colorPalette;
        // Both rows are redrawn: the new one to show its mark, the old one to clear it.
        adapter.notifyItemChanged(indexOf);
        adapter.notifyItemChanged(previousIndex);
        dialog.picker = setQuanoDorActivity;
        dialog.createDialog().show();
        this.lifecycleOwner.removeObserver(this);
    }
}
