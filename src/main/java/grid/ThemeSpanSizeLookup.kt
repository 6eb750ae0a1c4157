package grid

import androidx.recyclerview.widget.GridLayoutManager
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment
import ui.theme.ThemeAdapter

/** A theme takes one column; category headers and ad slots take the whole row of [spanCount]. */
class ThemeSpanSizeLookup(private val fragment: ThemeTabFragment, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = fragment.binding.list.adapter as? ThemeAdapter ?: return 1
        return if (adapter.isTheme(position)) 1 else spanCount
    }
}
