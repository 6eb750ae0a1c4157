/*
 * Builds the palette-picker dialog and keeps what its buttons and rows need. The adapter gets a
 * PaintCache that points back at this holder, which is how a row tap reaches it. createDialog
 * inflates the layout and gives the list a vertical LinearLayoutManager and the adapter. It wires
 * both buttons to a DialogClickListener with this holder, then stores the built dialog in dialog
 * before returning it.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.tabs.PaintCache
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The confirm screen's palette picker: the palettes in [adapter]; OK (DialogClickListener action 1)
 * stores the selected one for [picker]'s theme, Cancel (action 0) only closes.
 */
class ThemeDialogHolder(private val context: Context) {
    @JvmField val adapter = ItemAdapter().also { it.paintCache = PaintCache(this) }
    /**
     * Nothing here sets it; it is assigned from outside before OK can store a selection for it.
     */
    @JvmField var picker: SetQuanoDorActivity? = null
    @JvmField var dialog: AlertDialog? = null

    fun createDialog(): AlertDialog {
        // Inflated with a null parent because the dialog supplies the window, so layout params on
        // the layout's root are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_color_palette, null)
        view.findViewById<RecyclerView>(R.id.palette_list).apply { layoutManager = LinearLayoutManager(context); adapter = this@ThemeDialogHolder.adapter }
        view.findViewById<android.view.View>(R.id.palette_cancel).setOnClickListener(DialogClickListener(this, 0))
        view.findViewById<android.view.View>(R.id.palette_ok).setOnClickListener(DialogClickListener(this, 1))
        return MaterialAlertDialogBuilder(context).setView(view).create().also { dialog = it }
    }
}
