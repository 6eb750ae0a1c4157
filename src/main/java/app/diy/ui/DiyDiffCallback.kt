/*
 * Adapts two caller-supplied lambdas into a DiffUtil item callback, so each list sets its identity
 * and content tests without writing a subclass.
 */
package app.diy.ui

import androidx.recyclerview.widget.DiffUtil

/** A list diff given by its two tests. */
class DiyDiffCallback<T : Any>(
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = areContentsTheSame.invoke(oldItem, newItem)
}
