package quanodor;

import androidx.lifecycle.Q_2;

import colorpicker.ColorAdapter;
import colorpicker.ColorPickerDialog;

import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;

import palette.ColorPalette;

import java.util.List;

/**
 * Pair observer: the first element is the selected palette, the second is the list of colors.
 */
public final class ColorsObserver implements Q_2 {
    public final SetQuanoDorActivity activity;
    public final androidx.lifecycle.i lifecycleOwner;

    public ColorsObserver(SetQuanoDorActivity activity, androidx.lifecycle.i lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    // Shows the color picker once with the received colors and selection, then stops observing.
    @Override
    public final void b(Object obj) {
        Ta.i pair = (Ta.i) obj;
        gb.j.e(pair, "t");
        ColorPalette colorPalette = (ColorPalette) pair.b;
        List list = (List) pair.c;
        SetQuanoDorActivity setQuanoDorActivity = this.activity;
        ColorPickerDialog dialog = new ColorPickerDialog(setQuanoDorActivity);
        gb.j.e(list, "colors");
        ColorAdapter adapter = dialog.adapter;
        // Colors are submitted before the indices are looked up, so the lookups search the new
        // list.
        adapter.submitColors(list);
        gb.j.e(colorPalette, "selectedItem");
        androidx.recyclerview.widget.g_2 differ = adapter.differ;
        int indexOf = differ.f.indexOf(colorPalette);
        // The previous selection's index is read before selectedItem is overwritten on the next
        // line.
        int previousIndex = differ.f.indexOf(adapter.selectedItem);
        adapter.selectedItem = colorPalette;
        // Both the new and the old positions are refreshed, so the highlight moves and the old
        // item clears.
        adapter.notifyItemChanged(indexOf);
        adapter.notifyItemChanged(previousIndex);
        dialog.listener = new com.google.android.material.datepicker.i(setQuanoDorActivity, 16);
        dialog.createDialog().show();
        // Handling the first value only keeps a later emission from opening a second dialog.
        this.lifecycleOwner.j(this);
    }
}
