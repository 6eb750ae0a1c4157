package app.base

import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.altanix.keyboard.emoji.meme.ui.setup.SetupWizardActivity
import com.android.inputmethod.latin.utils.UncachedInputMethodManagerUtils

/**
 * Base of the app's screens. Unless a screen turns the setup check off, resuming it while this
 * keyboard is not enabled and chosen opens the setup wizard, which returns here when done.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun isSetupCheckEnabled(): Boolean = true

    /** Draws the status bar transparent over the screen's own background, with dark icons. */
    fun setImmersiveStatusBar() {
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** Prepares the window before the screen's content is set. */
    fun prepareWindow() {
        setImmersiveStatusBar()
    }

    override fun onResume() {
        super.onResume()
        if (!isSetupCheckEnabled()) return
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        if (!UncachedInputMethodManagerUtils.isThisImeEnabled(this, imm) ||
            !UncachedInputMethodManagerUtils.isThisImeCurrent(this, imm)
        ) {
            startActivity(
                Intent(this, SetupWizardActivity::class.java).putExtra("return_after_done", true)
            )
        }
    }
}
