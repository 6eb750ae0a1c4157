/*
 * Wraps a DemoKeyboardView under a toggle button. The constructor inflates search_view, looks up
 * both views and stores them in a SearchBinding. Each accepted click flips expanded and refreshes
 * the button's label and arrow. In this class expanded drives only the button; demoKeyboardView
 * exposes the binding's indicator.
 */
package com.android.demoKeyboard

import E2.v_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.android.inputmethod.latin.settings.SettingsValues
import databinding.SearchBinding
import androidx.core.content.ContextCompat
import app.ui.setDebouncedClickListener
import com.altanix.keyboard.emoji.meme.R

class DemoKeyboardWithTagView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private lateinit var binding: SearchBinding

    /**
     * Starts true, so the first label is the collapse text with an up arrow.
     */
    var expanded: Boolean = true
    private var enabled: Boolean = false
    var settingsValues: SettingsValues? = null
    val demoKeyboardView: DemoKeyboardView
        get() = binding.indicator as DemoKeyboardView

    init {
        // Inflated with attachToRoot false and then added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.search_view, this, false)
        addView(view)

        // Look up the toggle button and the demo keyboard; the first missing id is reported
        var id = 2131427592
        val button = v_2.u(id, view) as AppCompatButton?
        var demoView: DemoKeyboardView? = null
        if (button != null) {
            id = 2131427691
            demoView = v_2.u(id, view) as DemoKeyboardView?
        }
        if (button == null || demoView == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root view must be a LinearLayoutCompat, or the cast throws.
        binding = SearchBinding(view as LinearLayoutCompat, button, demoView, 2)

        button.setDebouncedClickListener(300L) {
            expanded = !expanded
            updateToggleButton()
        }
        // Syncs the button with the initial expanded value before any click.
        updateToggleButton()
    }


    /**
     * Public so that callers who set expanded directly can resync the button. The drawable goes in
     * the left slot, and the other slots are cleared.
     */
    fun updateToggleButton() {
        val stringRes =
            if (expanded) R.string.demo_collapse_toolbar_demo else R.string.demo_expand_toolbar_demo
        (binding.image as AppCompatButton).setText(stringRes)


        val drawableRes = if (expanded) R.drawable.ic_arrow_drop_up else R.drawable.ic_arrow_drop_down

        (binding.image as AppCompatButton).setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(binding.image.context, drawableRes), null, null, null
        )
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
