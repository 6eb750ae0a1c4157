/*
 * Provides a keyboard toolbar for clipboard actions: it inflates a clipboard layout as its only
 * child, colours the title, icons, switch and text buttons with the inherited iconColor, and
 * routes taps to handlers. Each click handler and the switch listener get this view plus an
 * integer, and the handlers can reach the owning screen through clipboardHost. The binding is set
 * from init, so it exists before any layout or draw pass. On each layout pass, the inner layout is
 * sized to the full display width and one key height. Drawing paints the background and the
 * inherited indicator under the children.
 */
package com.android.inputmethod.keyboard.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.altanix.keyboard.emoji.meme.R
import databinding.ClipboardBinding
import androidx.core.content.ContextCompat
import app.keyboard.search.SwitchCheckListener
import app.toolbar.ClipboardToolbarHost
import app.toolbar.ToolbarClipboardClickHandler
import app.toolbar.ToolbarView2
import util.setDebouncedClick
import androidx.core.widget.CompoundButtonCompat

class ToolbarClipboardView(context: Context, attrs: AttributeSet?) : ToolbarView2(context, attrs) {
    /**
     * Created with this view and the value 2, and attached to the switch as its check-change
     * listener at the end of inflateViews.
     */
    private val switchListener = SwitchCheckListener(this, 2)
    /**
     * Assigned inside inflateViews, which runs from init, so onLayout and onDraw always find it
     * set; reading it before init finishes throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ClipboardBinding

    init {
        inflateViews(context, attrs)
    }

    /**
     * Public and nullable, so the clipboard handlers must cope with no host; setHost only assigns
     * this same property.
     */
    var clipboardHost : ClipboardToolbarHost? = null

    override fun onLongClick(v: View): Boolean = false

    override fun onTouch(v: View, event: MotionEvent): Boolean = false

    /**
     * Reports 0 while the view is not visible to the user, so callers adding up toolbar heights
     * leave it out.
     */
    override fun getToolBarHeight(): Int = if (isVisibleToUser) toolBarHeight else 0

    /**
     * Uses the full display width in pixels rather than the measured width, so the inner layout
     * spans the screen even before this view is measured.
     */
    public override fun getToolbarWidth(): Int = resources.displayMetrics.widthPixels


    override fun setIconFocusId(id: Int) {}

    /**
     * The background rect stops above the bottom padding, e.g. measuredHeight 120 with
     * paddingBottom 8 fills rows 0 to 112; save and restore keep the canvas state unchanged for
     * the children drawn afterwards.
     */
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
        // The child's height is measured from the key-height dimension, not from this view's
        // bounds; e.g. a 1080 px display with 16 px left and right padding measures it as 1048 px
        // wide, exactly.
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

        // Coordinates are local to this view, so the right edge is the view width minus right
        // padding, and the child fills the full height from 0 to bottom - top.
        val linearLayoutRight = right - left - this.paddingRight
        val linearLayoutLeft = this.paddingLeft

        binding.toolbarLayout.layout(
            linearLayoutLeft,
            0,
            linearLayoutRight,
            bottom - top
        )
    }

    private fun inflateViews(context: Context, attrs: AttributeSet?) {
        // Inflating with attachToRoot false returns the layout's own root, which is then added by
        // hand and bound, so the binding points at that root.
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_clipboard_view, this, false)
        addView(view)
        binding = ClipboardBinding.bind(view)

        // Set up default attributes
        val a = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView, R.attr.toolbarViewStyle, R.style.ToolbarSettingsView)

        // Set up button attributes
        binding.tvTitle.setTextColor(iconColor)
        binding.tvTitle.setTextColor(iconColor)
        binding.tvTitle.setTypeface(typeface)


        // Each icon is tinted with iconColor, and its background is a new drawable built from
        // iconBackground's constant state, so the buttons do not share one background instance; if
        // iconBackground is null, the background is cleared.
        ContextCompat.getDrawable(context, R.drawable.ic_arrow)?.apply {
            setTint(iconColor)
            binding.ivArrow.setImageDrawable(this)
            binding.ivArrow.background = iconBackground?.constantState?.newDrawable()
        }

        ContextCompat.getDrawable(context, R.drawable.ic_backspace)?.apply {
            setTint(iconColor)
            binding.ivBackspace.setImageDrawable(this)
            binding.ivBackspace.background = iconBackground?.constantState?.newDrawable()
        }

        ContextCompat.getDrawable(context, R.drawable.ic_delete)?.apply {
            setTint(iconColor)
            binding.ivDelete.setImageDrawable(this)
            binding.ivDelete.background = iconBackground?.constantState?.newDrawable()
        }

        ContextCompat.getDrawable(context, R.drawable.ic_back)?.apply {
            setTint(iconColor)
            binding.ivBack.setImageDrawable(this)
            binding.ivBack.background = iconBackground?.constantState?.newDrawable()
        }

        binding.sbListener.setTextColor(iconColor)
        // Both the checked and the default state use iconColor, so the tint never changes with
        // the switch. The empty state set matches any state and has to stay last.
        CompoundButtonCompat.setButtonTintList(
            binding.sbListener, ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf()
                ),
                intArrayOf(
                    iconColor,
                    iconColor
                )
            )
        )

        binding.tvClipboard.setTextColor(iconColor)
        binding.actionButton.setTextColor(iconColor)
        binding.searchHeader.setTextColor(iconColor)

        a.recycle()

        // Set up minimum height
        minimumHeight = toolBarHeight

        // ViewGroups skip onDraw by default; without this line, the background and the indicator
        // would never be painted.
        this.setWillNotDraw(false)

        // Set up click listeners
        binding.ivArrow.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 0))
        binding.ivBack.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 1))
        binding.ivDelete.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 2))
        binding.ivBackspace.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 3))
        binding.tvClipboard.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 4))
        binding.actionButton.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 5))
        binding.ivBack.setDebouncedClick(300, ToolbarClipboardClickHandler(this, 6))
        binding.sbListener.setOnCheckedChangeListener(switchListener)
    }

    fun setHost(host: ClipboardToolbarHost?) {
        this.clipboardHost = host
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
