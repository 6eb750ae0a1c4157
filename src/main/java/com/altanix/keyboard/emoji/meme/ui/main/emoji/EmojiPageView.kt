/*
 * A FrameLayout that shows one text-art category in a two-column grid. The constructor reads the
 * item background and text color from styled attributes, and onFinishInflate builds a
 * CategoryAdapter from them and sets up the grid. setCategory then submits items and switches
 * between the grid and the empty view, so the view must be inflated from a layout containing
 * text_art_grid and text_art_empty first.
 */
package com.altanix.keyboard.emoji.meme.ui.main.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import com.altanix.keyboard.emoji.meme.R
import decoration.SpacingItemDecoration
import app.emoji.ui.CategoryAdapter
import app.emoji.ui.CategoryClickListener
import app.keyboard.theme.ThemeUtils

class EmojiPageView : FrameLayout {
    var adapter: CategoryAdapter? = null
        private set
    /**
     * Becomes 0 when the attribute is missing. It is assigned from an Int, so it is never null in
     * practice.
     */
    private val backgroundResId: Int?
    private val itemColor: Int

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs,
        2130970188,
        2132149002
    ) {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.EmojiPageView,
                2130970188,
                2132149002
            )
        backgroundResId = typedArray.getResourceId(
            R.styleable.EmojiPageView_emojiItemBackground,
            0
        )
        // Defaults to 0 when the attribute is not set.
        itemColor =
            typedArray.getColor(R.styleable.EmojiPageView_emojiItemTextColor, 0)


        // Recycled only after both values are read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle()
    }

    private val spanCount: Int
        get() = 2

    /**
     * Six dp converted to pixels and truncated; for example, at a density of 2.0 it gives 12 px.
     */
    private val spacing: Int
        get() = ThemeUtils.dpToPx(
            6f
        )
            .toInt()


    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView = findViewById<RecyclerView>(R.id.text_art_grid)
        val itemColor = itemColor
        val backgroundResId = backgroundResId

        // Created here, so the colors are fixed at inflation. Before this runs, adapter is null.
        adapter = CategoryAdapter(
            itemColor,
            backgroundResId
        )

        recyclerView.layoutManager = GridLayoutManager(context, spanCount)

        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spanCount,
                spacing,
            )
        )

        recyclerView.adapter = adapter
    }


    /**
     * Throws a NullPointerException if called before onFinishInflate, because of the !! on
     * adapter.
     */
    fun setCategory(category: TalleTorCategory) {
        adapter!!.submitList(category.items)

        // An empty item list shows text_art_empty and hides the grid; a non-empty list does the
        // opposite.
        val isEmpty = category.items.isEmpty()
        findViewById<View>(R.id.text_art_empty).visibility =
            if (isEmpty) VISIBLE else GONE
        findViewById<View>(R.id.text_art_grid).visibility =
            if (isEmpty) GONE else VISIBLE
    }



    /**
     * Does nothing if called before onFinishInflate, because adapter is still null then and the
     * listener is not kept.
     */
    fun setEmojiAdapter(clickListener: CategoryClickListener) {
        adapter?.clickListener = clickListener
    }
}
