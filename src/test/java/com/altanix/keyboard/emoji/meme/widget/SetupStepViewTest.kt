/*
 * Checks that a setup-wizard step switches between showing its number and showing a done icon as
 * its load state changes. The test inflates the whole wizard layout under the app theme and reads
 * the second step's children after each state change. Each state is assigned and then followed by
 * updateAppearance, because the assertions read the child views only after that call has applied
 * the state.
 */
package com.altanix.keyboard.emoji.meme.widget

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.keyboard.search.LoadState
import com.altanix.keyboard.emoji.meme.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SetupStepViewTest {

    /**
     * Inflates with a null parent, so the views belong to no window; the theme wrapper gives the
     * inflater the app theme's attributes.
     */
    private fun wizardSteps(): View {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        return LayoutInflater.from(context).inflate(R.layout.activity_setup_wizard, null)
    }

    @Test
    fun stepShowsItsNumberUntilDoneThenTheDoneIcon() {
        val step = wizardSteps().findViewById<SetupStepView>(R.id.setup_step2)
        val number = step.findViewById<TextView>(R.id.tv_view_step_number)
        val icon = step.findViewById<View>(R.id.tintableImageView)
        assertEquals("2", number.text.toString())

        step.state = LoadState.Ready
        step.updateAppearance()
        assertEquals(View.VISIBLE, number.visibility)
        assertEquals(View.INVISIBLE, icon.visibility)
        // A step not reached yet shows its number at 40 % of the (opaque) base colour's alpha.
        assertEquals(102, Color.alpha(number.currentTextColor))

        step.state = LoadState.Processing
        step.updateAppearance()
        // In the Processing state the number turns opaque white, unlike the faded colour it has in
        // Ready.
        assertEquals(Color.WHITE, number.currentTextColor)

        step.state = LoadState.Done
        step.updateAppearance()
        assertEquals(View.INVISIBLE, number.visibility)
        assertEquals(View.VISIBLE, icon.visibility)
    }
}
