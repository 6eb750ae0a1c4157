/*
 * Shows one category's items in a two-column grid, with an empty-state view in place of the grid
 * when the category has no items. At construction it resolves an item background drawable and an
 * item text colour, first from the custom theme and otherwise from the same styled attributes
 * TalleTorKeyboardView uses. onFinishInflate builds a TalleTorTitleAdapter from them, so
 * setCategory needs inflation to have finished, and setTalleTorListener does nothing before that.
 */
package com.android.inputmethod.keyboard.talleTor

import com.altanix.keyboard.emoji.meme.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import di.AppComponent
import com.android.inputmethod.keyboard.CustomKBTheme
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory
import dagger.hilt.android.EntryPointAccessors
import app.talletor.ui.TalleTorTitleAdapter
import app.talletor.ui.TalleTorListener as TextArtListener
import entrypoint.ThemeEntryPoint
import decoration.SpacingItemDecoration

@SuppressLint("CustomViewStyleable")
class TalleTorPageView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet,2130970188,2132149002) {

    /**
     * Stays null until onFinishInflate runs.
     */
    var adapter: TalleTorTitleAdapter? = null
        private set

    private val keyboardTheme: Any? = (EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java) as AppComponent).themeProvider().currentTheme()

    private val itemBackground: Drawable
    private val itemTextColor: Int

    init {
        // Uses the same style attributes and defaults as TalleTorKeyboardView.
        val tatransform: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TalleTorKeyboardView, 2130970188, 2132149002)
        // Each key is joined with the current theme name, and the first key that yields a value
        // wins.
        val states = listOf("TalleTorKeyboardView")

        var tabIcon: Drawable? = null

        val theme = keyboardTheme
        if (theme is CustomKBTheme<*>) {
            val themeManager = theme.resourceCache
            val stateName = themeManager.getThemeName()

            for (key in states) {
                val fullKey = "$key.$stateName"
                val name = "itemTalleTorBackground"

                tabIcon = themeManager.getDrawable(fullKey, name, context)

                if (tabIcon != null) break
            }
        }

        if (tabIcon == null) {
            // The !! throws NullPointerException when neither the theme nor the attribute at this
            // index supplies a drawable.
            tabIcon = tatransform.getDrawable(10)!!
        }

        itemBackground = tabIcon

        var resolvedTabColor: Int? = null

        val colorTheme = keyboardTheme
        if (colorTheme is CustomKBTheme<*>) {
            val clipboardColor = colorTheme.resourceCache
            val stateName = clipboardColor.getThemeName()

            for (key in states) {
                val fullKey = "$key.$stateName"
                val colorToResolve = "itemTalleTorColor"

                resolvedTabColor = clipboardColor.getColor(fullKey, colorToResolve)
                if (resolvedTabColor != null) break
            }
        }

        // With no theme colour and no attribute, the text colour becomes 0, which is transparent.
        itemTextColor= resolvedTabColor ?: tatransform.getColor(11,0)

        // Recycled only after both the drawable fallback and the colour fallback have read from
        // it.
        tatransform.recycle()
    }

    private fun getSpanCount() = 2

    /**
     * Six density-independent pixels: at density 2.0 this gives 12 px, and at 1.5 it gives 9;
     * toInt truncates.
     */
    private fun getSpacing() = (6.0f * resources.displayMetrics.density).toInt()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The grid must exist in the inflated layout, since it is configured right away.
        val list = findViewById<RecyclerView>(2131428209)

        adapter = TalleTorTitleAdapter(
            itemBackground,
            itemTextColor
        )
        list.layoutManager = GridLayoutManager(context, getSpanCount())
        list.adapter = adapter
        list.addItemDecoration(SpacingItemDecoration(getSpanCount(), getSpacing()))
        // A null item animator means items swap in without animation when a new list is submitted.
        list.itemAnimator = null
    }

    fun setCategory(category: TalleTorCategory) {
        // Throws NullPointerException if called before onFinishInflate has created the adapter.
        adapter!!.submitList(category.items)

        val isEmpty = category.items.isEmpty()
        // An empty category shows the empty-state view and hides the grid; any other category does
        // the reverse.
        findViewById<View>(2131428495).visibility = if (isEmpty) VISIBLE else GONE
        findViewById<View>(2131428209).visibility = if (isEmpty) GONE else VISIBLE
    }

    fun setTalleTorListener(talleTorListener: TextArtListener?) {
        // The listener is not stored anywhere else, so a call made before inflation is lost.
        if (adapter != null) {
            adapter!!.listener = talleTorListener
        }
    }
}
