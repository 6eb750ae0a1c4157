/*
 * Holds the colour picker dialog's views, all set once through the public constructor. There is no
 * inflate or bind method here, so whoever builds it must pass views already found in the layout.
 * contextView is the view getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** The colour picker dialog's views (layout color_picker_dialog). */
public final class ColorPickerBinding implements ViewBinding {
    public final LinearLayoutCompat contextView;
    public final AppCompatButton cancelButton;
    public final AppCompatButton okButton;
    /**
     * colorPicker, alphaSeekBar and hexText are typed only as View, so their widget-specific
     * methods need a cast.
     */
    public final View colorPicker;
    public final RecyclerView presetRecycler;
    public final View alphaSeekBar;
    public final TextView colorHexText;
    public final TextView oldColorText;
    public final View hexText;

    /**
     * The arguments are positional, and several share a type (two buttons, two TextViews, three
     * plain Views), so two of them swapped at a call site still compile and bind the wrong view.
     */
    public ColorPickerBinding(LinearLayoutCompat contextView, AppCompatButton cancelButton, AppCompatButton okButton, View colorPicker,
            RecyclerView presetRecycler, View alphaSeekBar, TextView colorHexText, TextView oldColorText, View hexText) {
        this.contextView = contextView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.colorPicker = colorPicker;
        this.presetRecycler = presetRecycler;
        this.alphaSeekBar = alphaSeekBar;
        this.colorHexText = colorHexText;
        this.oldColorText = oldColorText;
        this.hexText = hexText;
    }

    @Override
    public View getRoot() {
        return this.contextView;
    }
}
