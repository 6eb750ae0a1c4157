/*
 * Routes a compound button's check change to the owner view chosen by type. A setting item gets
 * the new state through its listener, and a chip needs only the cast. Any other type is handled as
 * the clipboard toolbar's select-all switch, which rebuilds the selection of the visible clipboard
 * keyboard's adapter.
 */
package app.keyboard.search

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import clipboard.ui.ClipboardAdapter
import clipboard.ui.ClipboardItem
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.keyboard.KeyboardSwitcher
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView
import com.android.inputmethod.keyboard.toolbar.ToolbarClipboardView
import com.google.android.material.chip.Chip
import com.altanix.keyboard.emoji.meme.widget.SettingItemView

// type selects the owner of the listener: 0 setting item, 1 chip, otherwise clipboard toolbar
class SwitchCheckListener(val view: View, val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                (view as SettingItemView).checkChangeListener?.invoke(isChecked)
            }

            1 -> {
                // Material's own Chip listener (merged in here by the shrinker): the served Chip
                // forwards its check changes itself, and its listener field is private there.
                view as Chip
            }

            else -> {
                val toolbarView = view as ToolbarClipboardView
                // Nothing happens unless the toolbar binding has sbListener set.
                if (toolbarView.binding.sbListener != null) {
                    val visibleKeyboard = KeyboardSwitcher.instance.visibleKeyboardView
                    if (visibleKeyboard !is ClipboardKeyboardView) {
                        throw IllegalStateException("Update clipboard select all request but visible keyboard is not clipboard keyboard!")
                    }
                    val recyclerView = visibleKeyboard.findViewById<RecyclerView>(R.id.clipboard_recycler)
                    val adapter = recyclerView.adapter as ClipboardAdapter
                    val selectedItems = adapter.selectedItems
                    // Clearing first means unchecking leaves nothing selected, and checking never
                    // adds duplicates.
                    selectedItems.clear()

                    if (isChecked) {
                        // filterIsInstance skips header rows. A list of header, 3 items, pin
                        // header, 2 items selects 5 entries.
                        selectedItems.addAll(adapter.currentList.filterIsInstance<ClipboardItem>())
                    }

                    // Every row is rebound because any row's checked state may have changed.
                    adapter.notifyDataSetChanged()
                    adapter.selectionListener?.updateCount(
                        selectedItems.size,
                        adapter.getSelectedCount()
                    )

                }
            }
        }
    }
}
