package com.altanix.keyboard.emoji.meme.ui.main.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import com.altanix.keyboard.emoji.meme.R
import decoration.GridSpacingDecoration
import res.Styleables
import app.emoji.ui.CategoryAdapter
import talletor.EmojiClickListener
import app.keyboard.theme.ThemeUtils

class EmojiPageView : FrameLayout {
    var adapter: CategoryAdapter? = null
        private set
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
                Styleables.EMOJI_PAGE_VIEW,
                2130970188,
                2132149002
            )
        backgroundResId = typedArray.getResourceId(
            10,
            0
        )
        itemColor =
            typedArray.getColor(11, 0)


        typedArray.recycle()
    }

    private val spanCount: Int
        get() = 2

    private val spacing: Int
        get() = ThemeUtils.dpToPx(
            context,
            6f
        )
            .toInt()


    override fun onFinishInflate() {
        super.onFinishInflate()
        val recyclerView = findViewById<RecyclerView>(R.id.viewPager)
        val itemColor = itemColor
        val backgroundResId = backgroundResId

        adapter = CategoryAdapter(
            itemColor,
            backgroundResId
        )

        recyclerView.layoutManager = GridLayoutManager(context, spanCount)

        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount,
                spacing,
            )
        )

        recyclerView.adapter = adapter
    }


    fun setCategory(category: TalleTorCategory) {
        adapter!!.c(category.items)

        val isEmpty = category.items.isEmpty()
        findViewById<View>(R.id.talleTor).visibility =
            if (isEmpty) VISIBLE else GONE
        findViewById<View>(R.id.viewPager).visibility =
            if (isEmpty) GONE else VISIBLE
    }



    fun setEmojiAdapter(clickListener: EmojiClickListener) {
        adapter?.clickListener = clickListener
    }
}
