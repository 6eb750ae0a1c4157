/*
 * Shows a two-button alert dialog. The positive button opens this app's own package in an
 * installed store app, and falls back to the store's web page for the same package when no app can
 * handle the first intent. The negative button has no listener and only dismisses.
 */
package app.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.altanix.keyboard.emoji.meme.R

/** Asks the user to rate the app; "Rate" opens the app's store page. */
class RateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_message)
            .setPositiveButton(R.string.rate_now) { _, _ -> openStorePage() }
            .setNegativeButton(R.string.rate_later, null)
            .create()

    private fun openStorePage() {
        val packageName = requireContext().packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the market: scheme; the same package id is
            // then put into a web page address instead.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
