/*
 * Builds a single-choice dialog from four string resources. The index of the chosen item is saved
 * as a string under the preference, so the list order fixes the stored values. A tap saves the
 * choice and closes the dialog.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceManager
import com.altanix.keyboard.emoji.meme.R

/** Chooses the auto-correction mode ("0" off to "3" very aggressive), saved under auto_correction_mode. */
class AutoCorrectionDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val modes = intArrayOf(
            R.string.auto_correction_off, R.string.auto_correction_modest,
            R.string.auto_correction_aggressive, R.string.auto_correction_very_aggressive
        )
        // A missing or non-numeric stored value falls back to 1, which is also the default string;
        // any other number is used as the checked index unchanged.
        val current = prefs.getString("auto_correction_mode", "1")?.toIntOrNull() ?: 1
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.setting_auto_correction)
            .setSingleChoiceItems(modes.map { getString(it) }.toTypedArray(), current) { dialog, which ->
                prefs.edit().putString("auto_correction_mode", which.toString()).apply()
                // apply saves in the background, so the dialog closes without waiting for the
                // write to disk.
                dialog.dismiss()
            }
            .create()
    }
}
