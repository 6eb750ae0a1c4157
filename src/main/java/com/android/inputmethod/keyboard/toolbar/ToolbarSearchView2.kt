/*
 * Provides a search toolbar: it inflates a layout with a text field, an arrow button and a back
 * button, tints them with the inherited iconColor, and hooks up input handling. Typing goes
 * through a SearchTextWatcher and editor actions through a SearchEditorActionListener, and both
 * receive this view. The arrow asks the host to leave the toolbar. getSearchInputConnection hands
 * out an InputConnection to the search field. Layout and drawing size the inner layout to the
 * display width and one key height, and paint the background and indicator beneath it.
 */
package com.android.inputmethod.keyboard.toolbar

import android.content.Context
import app.sticker2.MultiActionLambda
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.databinding.ToolbarSearchBinding as SearchBinding
import androidx.core.content.ContextCompat
import app.keyboard.search.SearchTextWatcher
import app.toolbar.SearchEditorActionListener
import app.toolbar.SearchToolbarHost
import app.toolbar.ToolbarView2
import util.setDebouncedClick

class ToolbarSearchView2(context: Context, attrs: AttributeSet?) : ToolbarView2(context, attrs) {
    lateinit var binding : SearchBinding

    init {
        inflateViews(context, attrs)
    }

    @JvmField var host : SearchToolbarHost? = null

    override fun onLongClick(v: View): Boolean = false

    override fun onTouch(v: View, event: MotionEvent): Boolean = false

    public override fun getToolbarWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    /**
     * Returns 0 while the toolbar is not visible to the user, so hidden search bars take up no
     * height in callers' sums.
     */
    override fun getToolBarHeight(): Int = if(isVisibleToUser) toolBarHeight else 0

    override fun setIconFocusId(id: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = measuredWidth
        val height = measuredHeight - this.paddingBottom
        canvas.save()
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        drawIndicator(canvas)
        canvas.restore()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The child is measured at one key height, but it is laid out below with this view's
        // current height, so the two values can differ.
        val currentToolbarHeight: Int =  resources.getDimensionPixelSize(R.dimen.config_key_height)

        binding.toolbarLayout.measure(
            View.MeasureSpec.makeMeasureSpec(
                getToolbarWidth() - this.paddingLeft - this.paddingRight,
                MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                currentToolbarHeight,
                MeasureSpec.EXACTLY
            )
        )

        val linearLayoutRight = right - left - this.paddingRight
        val linearLayoutLeft = this.paddingLeft

        // The child spans from paddingLeft to the width minus right padding, in local coordinates,
        // and from 0 to the view's height.
        binding.toolbarLayout.layout(
            linearLayoutLeft,
            0,
            linearLayoutRight,
            height
        )
    }

    private fun inflateViews(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_search, this, false)
        addView(view)
        binding = SearchBinding.bind(view)

        // Set up default attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView, R.attr.toolbarViewStyle, R.style.ToolbarSettingsView)

        // Set up button attributes
        binding.searchEditText.setTextColor(iconColor)

        ContextCompat.getDrawable(context, R.drawable.ic_arrow)?.apply {
            setTint(iconColor)
            binding.ivArrow.setImageDrawable(this)
            binding.ivArrow.background = iconBackground?.constantState?.newDrawable()
        }

        ContextCompat.getDrawable(context, R.drawable.ic_back)?.apply {
            setTint(iconColor)
            binding.ivBack.setImageDrawable(this)
            binding.ivBack.background = iconBackground?.constantState?.newDrawable()
        }

        a.recycle()

        // Set up minimum height
        minimumHeight = toolBarHeight

        this.setWillNotDraw(false)

        // Set up click listeners
        binding.ivArrow.setDebouncedClick(300) {
            host?.exitToolbar()
        }

        // The cast checks only that the object is a one-argument function; its parameter and
        // return types are not checked at runtime, hence the suppressed warning.
        @Suppress("UNCHECKED_CAST")
        binding.ivBack.setDebouncedClick(300, MultiActionLambda(binding, 1, this) as (View) -> Unit)

        // Set up text change
        binding.searchEditText.addTextChangedListener(
            SearchTextWatcher(this, 1)
        )

        // Handle editor actions
        binding.searchEditText.setOnEditorActionListener(SearchEditorActionListener(this, binding))

    }

    fun setHost(host: SearchToolbarHost?) {
        this.host = host
    }

    /**
     * Builds a fresh EditorInfo on every call and asks the search field for a new connection; the
     * attributes the field writes into outAttrs are not kept.
     */
    fun getSearchInputConnection(): InputConnection {
        val outAttrs = EditorInfo()
        return (binding.searchEditText as EditText).onCreateInputConnection(outAttrs)
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
