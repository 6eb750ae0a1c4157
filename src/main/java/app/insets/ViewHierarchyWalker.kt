/*
 * Yields a view and then, if it is a group, every descendant below it.
 */
package app.insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

suspend fun SequenceScope<View>.walkViewHierarchy(view: View) {
    yield(view)

    if (view is ViewGroup) {
        yieldAll(view.descendants)
    }
}
