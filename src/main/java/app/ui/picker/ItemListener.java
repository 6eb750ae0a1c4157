/*
 * Callbacks for when a keyboard item is selected or deselected.
 */
package app.ui.picker;

import com.android.inputmethod.keyboard.KeyboardItem;

public interface ItemListener {
    void onItemSelected(KeyboardItem keyData);

    void onItemDeselected(KeyboardItem keyData);
}
