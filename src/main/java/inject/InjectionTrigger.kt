/*
 * Runs member injection the first time a screen gets a context: kind picks which activity owner is
 * cast to, that activity's flag is set, then its generated component injects it; a kind other than
 * 1 or 4 does nothing.
 */
package inject

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity_GeneratedInjector
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity_GeneratedInjector

/** Injects a screen once, as soon as it has a context. Kind 1: TestKeyboardActivity; kind 4: HomeActivity. */
class InjectionTrigger(private val owner: Any, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        when (kind) {
            1 -> {
                // owner must be the activity matching kind, otherwise this cast throws
                // ClassCastException.
                val screen = owner as TestKeyboardActivity
                if (!screen.injected) {
                    // The flag is set before injecting, so a later callback on the same instance
                    // skips injection.
                    screen.injected = true
                    (screen.generatedComponent() as TestKeyboardActivity_GeneratedInjector).injectTestKeyboardActivity(screen)
                }
            }
            4 -> {
                val home = owner as HomeActivity
                if (!home.lock) {
                    home.lock = true
                    (home.generatedComponent() as HomeActivity_GeneratedInjector).injectHomeActivity(home)
                }
            }
        }
    }
}
