package grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing around the cells of a grid of [spanCount] columns. */
class GridSpacingDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = (4 * view.resources.displayMetrics.density).toInt()
        outRect.set(half, half, half, half)
    }
}
