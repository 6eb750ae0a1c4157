package actions

import android.view.View

/**
 * Click actions of list rows merged into one class; kind selects the body. Only kind 3 is built in
 * this tree: a preset colour swatch hands its colour (value) to the colour picker's listener (target).
 */
class ItemClickAction(private val value: Any?, private val kind: Int, private val target: Any?) : (View) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(view: View) {
        when (kind) {
            3 -> (target as (Int) -> Unit).invoke(value as Int)
        }
    }
}
