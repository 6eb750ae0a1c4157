package app.ads

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * A small, non-cancelable progress dialog shown while an ad is about to appear.
 */
class LoadingDialog(context: Context) {
    val dialog: Dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        dialog.show()
    }
}
