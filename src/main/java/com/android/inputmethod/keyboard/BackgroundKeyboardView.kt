/*
 * Draws a keyboard background and animated touch effects on top of it. The background is either a
 * solid colour or an image that is centre-cropped, optionally blurred and optionally dimmed, and
 * the view is sized to the display width and the keyboard height from settings. Construction reads
 * theme values first and falls back to styled attributes. Image changes go through a one-slot
 * shared flow, which a lifecycle-scoped coroutine collects to blur, re-fit and redraw. Touch
 * effects share a pool of at most 20 controllers ordered by a rising counter, and applyDiyValues
 * can spawn them once a second for previews.
 */
package com.android.inputmethod.keyboard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.InputAttributes
import com.android.inputmethod.latin.SubtypeManager
import com.android.inputmethod.latin.settings.Settings
import com.android.inputmethod.latin.settings.SettingsValues
import com.android.inputmethod.latin.utils.ResourceUtils
import androidx.core.content.ContextCompat
import dagger.hilt.android.EntryPointAccessors
import effects.BurstEffect
import effects.ConfettiEffect
import effects.DemoAnimatorController
import effects.GlowParticleEffect
import effects.PulseRingEffect
import effects.RippleEffect
import entrypoint.ThemeEntryPoint
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import themeconfig.ThemeItemType as ItemType
import touch.ButtonTouchEffect
import app.keyboard.theme.ThemeUtils
import java.util.ArrayList
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import app.theme.ColorValue
import app.theme.ImageValue
import app.theme.ThemeValues
import app.theme.ValueKey

class BackgroundKeyboardView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, R.attr.lxKeyboardViewStyle), BackgroundHost, LifecycleOwner {

    /**
     * Scheduled only by applyDiyValues; each call cancels the previous timer before making a new
     * one.
     */
    var timer: Timer? = null
    private val paddingEnabled = true

    /**
     * Pool of effect controllers kept in ascending order, so index 0 is always the oldest and the
     * last element holds the highest order.
     */
    private val animators = ArrayList<DemoAnimatorController>()
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The replay of 1 keeps the last emitted image and blur flag, so an emit made before
     * loadBackground starts collecting is still delivered. When the buffer is full, DROP_LATEST
     * discards the newer value.
     */
    private val eventFlow = MutableSharedFlow<Pair<Drawable?, Boolean>>(1, 1, BufferOverflow.DROP_LATEST)
    private val pendingActions = ArrayList<() -> Unit>()

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val keyboardTheme: Any?
    private var bgStyle: BackgroundStyle
    private var bgColor: Int
    private var bgDrawable: Drawable? = null
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dimBackground: Boolean
    private var touchEffect: ButtonTouchEffect
    private var settingsValues: SettingsValues
    private var keyboardHeight: Int = 0
    private var initialized = false

    /**
     * Written by updateBackgroundBounds and applied in onDraw; it holds the translation that
     * centres the cropped image.
     */
    private val bgMatrix: Matrix = Matrix()
    private val random = Random()

    companion object {
        // The value ThemeUtils.dpToPx returns for 24f, used as the margin that keeps random
        // preview effects away from the view's edges.
        val DEFAULT_SIZE_DP = ThemeUtils.dpToPx(24f)
    }

    init {
        val themeProvider = EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java).themeProvider()
        val darkThemeProvider = EntryPointAccessors.fromApplication(context, ThemeEntryPoint::class.java).themeProvider()

        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)

        val typedArray: TypedArray = getContext().obtainStyledAttributes(
            attrs, R.styleable.BackgroundKeyboardView, R.attr.lxKeyboardViewStyle, R.style.Keyboard
        )

        val useDark = typedArray.getBoolean(4, false)
        keyboardTheme = if (useDark) {
            darkThemeProvider.currentTheme()
        } else {
            themeProvider.currentTheme()
        }

        // A theme string takes precedence over the styled attribute. Any value other than "color"
        // selects Image. Without a theme value, the attribute must match a BackgroundStyle value,
        // otherwise the `!!` throws.
        val styleName = getThemeString("bgStyle")
        bgStyle = if (styleName != null) {
            if (styleName == "color") BackgroundStyle.Color else BackgroundStyle.Image
        } else {
            val styleValue = typedArray.getInt(2, 0)
            BackgroundStyle.values().firstOrNull { it.value == styleValue }!!
        }

        // Falls back to the styled attribute when the theme is not a GifTabAdapter or its
        // definition returns null.
        bgColor = (keyboardTheme as? GifTabAdapter)?.definition?.let {
            it.getColor("BackgroundKeyboardView." + it.themeName, "bgColor")
        } ?: typedArray.getColor(0, 0)
        bgDrawable = typedArray.getDrawable(1)

        dimBackground = (keyboardTheme as? GifTabAdapter)?.definition?.let {
            it.getBoolean("BackgroundKeyboardView." + it.themeName, "dimBackground")
        } ?: typedArray.getBoolean(3, false)

        val touchEffectName = getThemeString("touchEffect")
        val themeTouchEffect = if (touchEffectName != null) {
            ButtonTouchEffect.values().firstOrNull { it.key == touchEffectName }
        } else {
            null
        }
        // A theme key that matches no ButtonTouchEffect also falls back to the styled attribute.
        touchEffect = themeTouchEffect ?: ButtonTouchEffect.fromValue(typedArray.getInt(5, 0))!!
        typedArray.recycle()

        // Ensures that Settings.getCurrent() below has values, even when the view is built outside
        // a running input session.
        if (Settings.getCurrent() == null) {
            Settings.init(context)
            val subtypeManager = SubtypeManager.getInstance()
            subtypeManager.refreshSubtypes()
            Settings.getInstance().loadSettings(
                context,
                subtypeManager.currentSubtypeLocale(),
                InputAttributes(EditorInfo(), false, context.packageName)
            )
        }
        settingsValues = Settings.getCurrent()

        // Computed once here, so onMeasure keeps this height until a new view is created.
        keyboardHeight = computeKeyboardHeight()

        if (keyboardTheme is GifTabAdapter) {
            val definition = keyboardTheme.definition
            val module = "BackgroundKeyboardView." + definition.themeName
            val blur = definition.getBoolean(module, "blur")

            // The image goes through eventFlow so that loadBackground can blur it. bgDrawable is
            // set immediately so that something can be drawn before the collector runs.
            if (bgStyle == BackgroundStyle.Image) {
                val bgImage = definition.getDrawable(module, "bgImage", context)
                bgDrawable = bgImage
                eventFlow.tryEmit(Pair(bgImage, blur == true))
            } else {
                bgDrawable = definition.getDrawable(module, "bgColor", context)
            }
        }

        lifecycleScope.launch {
            loadBackground()
        }

        initialized = true
        for (action in pendingActions) {
            action()
        }
        pendingActions.clear()
    }

    fun computeKeyboardHeight(): Int {
        return if (paddingEnabled) {
            ResourceUtils.getKeyboardHeight(resources, Settings.getCurrent()) + resources.getDimension(R.dimen.keyboard_padding_height).toInt()
        } else {
            ResourceUtils.getKeyboardHeight(resources, Settings.getCurrent()) + resources.getDimension(R.dimen.keyboard_padding_height).toInt()
        }
    }

    /**
     * Centre-crops the image: it scales to fill the view and shifts the overflow equally off both
     * sides. For example, with a 1080x400 view (ratio 2.7) and a 1000x1000 image (ratio 1), the
     * image is sized 1080x1080 and moved up by 540 - 200 = 340 px. Returns early when there is no
     * drawable.
     */
    fun updateBackgroundBounds() {
        val drawable = bgDrawable ?: return
        val viewRatio = (width * 1.0f) / height
        val drawableRatio = (drawable.intrinsicWidth * 1.0f) / drawable.intrinsicHeight
        val rect = Rect(0, 0, width, height)
        val matrix = bgMatrix

        if (drawableRatio < viewRatio) {
            val viewWidth = width
            val scaledHeight = width * 1.0f / drawable.intrinsicWidth * drawable.intrinsicHeight
            drawable.setBounds(0, 0, viewWidth, scaledHeight.toInt())
            matrix.setTranslate(0f, -(scaledHeight / 2.0f - (rect.height() / 2.0f)))
        } else {
            val viewHeight = height
            val scaledWidth = height * 1.0f / drawable.intrinsicHeight * drawable.intrinsicWidth
            drawable.setBounds(0, 0, scaledWidth.toInt(), viewHeight)
            matrix.setTranslate(-(scaledWidth / 2.0f - (rect.width() / 2.0f)), 0f)
        }
    }

    fun addTouchEffect(x: Float, y: Float, sourceHeight: Float) {
        if (touchEffect == ButtonTouchEffect.None) {
            return
        }
        // Converts y from the source's coordinates to this view's, assuming both share a bottom
        // edge. With this view 600 px tall and a source 500 px tall, y moves down by 100.
        val offset = measuredHeight - sourceHeight
        // Drop finished effects once the pool is full
        if (animators.size == 20) {
            // Only finished animations are dropped. If all 20 are still running, the next branch
            // recycles one.
            animators.removeAll { !it.animator.isRunning }
        }
        val effect: DemoAnimatorController
        if (animators.size == 20) {
            // Still full: reuse the first effect instead of creating a new one
            effect = animators[0]
            // The oldest controller is restarted with the newest order and then re-sorted to the
            // end, so index 0 again holds the next-oldest. Its colours are not refreshed.
            effect.order = animators[animators.size - 1].order + 1
            animators.sortBy { it.order }
        } else {
            // Chosen by ordinal, so reordering ButtonTouchEffect changes which effect each setting
            // gets. Ordinal 0 returned above, and unlisted ordinals get ConfettiEffect.
            effect = when (touchEffect.ordinal) {
                1 -> RippleEffect(1.0f, 1)
                2 -> PulseRingEffect(1.0f)
                3 -> BurstEffect(1.0f)
                5 -> RippleEffect(1.0f, 0)
                6 -> GlowParticleEffect(1.0f)
                else -> ConfettiEffect(1.0f)
            }
            // Colours are copied from settings only when a controller is created.
            val colors = settingsValues.mTouchEffectColors
            effect.colors.clear()
            effect.colors.addAll(colors)
            effect.order = (animators.lastOrNull()?.order ?: 0) + 1
            animators.add(effect)
        }
        // The callback invalidates the view, which redraws on each animation frame.
        effect.start(x, y + offset) { invalidate() }
    }

    /**
     * Looks up a string item in this view's theme module. It returns null when the theme is not a
     * GifTabAdapter or has no such item, and throws IllegalAccessException when the item exists
     * with another type.
     */
    fun getThemeString(name: String): String? {
        val theme = keyboardTheme
        if (theme is GifTabAdapter) {
            val definition = theme.definition
            val module = "BackgroundKeyboardView." + definition.themeName
            val item = definition.themeConfig.getItem(module, name)
            if (item != null) {
                if (item.type != ItemType.String) {
                    throw IllegalAccessException("item with module=$module, name=$name was not string")
                }
                return item.value
            }
        }
        return null
    }

    /**
     * Never returns while the coroutine lives. Each emitted pair replaces bgDrawable, recomputes
     * the crop for the new size, and redraws.
     */
    private suspend fun loadBackground() {
        eventFlow.collect { (drawable, blur) ->
            bgDrawable = if (blur && drawable != null) blurred(drawable) else drawable
            updateBackgroundBounds()
            invalidate()
        }
    }

    /** The theme's blur: the image drawn at an eighth of its size and scaled back up with filtering. */
    private fun blurred(drawable: Drawable): Drawable {
        // Drawables without an intrinsic size, such as colour drawables reporting -1, are returned
        // unblurred.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return drawable
        // For example, a 1080x720 image is drawn into a 135x90 bitmap and then filtered back up to
        // 1080x720. maxOf keeps each side at least 1 px.
        val small = Bitmap.createBitmap(maxOf(1, drawable.intrinsicWidth / 8), maxOf(1, drawable.intrinsicHeight / 8), Bitmap.Config.ARGB_8888)
        val bounds = drawable.copyBounds()
        drawable.setBounds(0, 0, small.width, small.height)
        drawable.draw(Canvas(small))
        // Restores the caller's bounds, because drawing into the small bitmap changed them.
        drawable.bounds = bounds
        return BitmapDrawable(resources, Bitmap.createScaledBitmap(small, drawable.intrinsicWidth, drawable.intrinsicHeight, true))
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (bgStyle) {
            BackgroundStyle.Color -> {
                backgroundPaint.style = Paint.Style.FILL
                backgroundPaint.color = bgColor
                canvas.drawPaint(backgroundPaint)
            }
            BackgroundStyle.Image -> {
                val drawable = bgDrawable
                // The save and restore in finally keep the crop translation from affecting the dim
                // overlay and the effects drawn after it.
                val saveCount = canvas.save()
                val matrix = bgMatrix
                canvas.concat(matrix)
                try {
                    drawable?.draw(canvas)
                } finally {
                    canvas.restoreToCount(saveCount)
                }

                // The dim colour is painted over the whole canvas after the image, and only in
                // Image style.
                if (dimBackground) {
                    backgroundPaint.color = ContextCompat.getColor(context, R.color.black_tr)
                    canvas.drawPaint(backgroundPaint)
                }
            }
            else -> {}
        }

        val paint = strokePaint
        // All effects share this 2 dp stroke paint. Finished controllers stay in the pool but are
        // skipped.
        paint.strokeWidth = ThemeUtils.dpToPx(2f)
        paint.style = Paint.Style.STROKE

        for (effect in animators) {
            if (effect.animator.isRunning) {
                effect.draw(canvas, paint)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Moves the lifecycle to RESUMED after XML inflation, so lifecycleScope-based work sees an
        // active owner.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Layout is where width and height become known, so the crop is recomputed here.
        updateBackgroundBounds()
    }

    /**
     * Shows a DIY theme's values, as the DIY editor's preview does: its background colour or
     * picture, and its touch effect, spawned at random places while it is chosen.
     */
    fun applyDiyValues(values: ThemeValues) {
        // Backgrounds other than colour or image leave the current style unchanged.
        when (val background = values.valueMap[ValueKey.KeyboardBackground]) {
            is ColorValue -> {
                bgStyle = BackgroundStyle.Color
                bgColor = background.color
            }
            is ImageValue -> {
                bgStyle = BackgroundStyle.Image
                dimBackground = background.isDim
                // The stream is closed by use. If the resolver returns null, the drawable becomes
                // null and the image draws nothing.
                val drawable = context.contentResolver.openInputStream(background.fileUri)
                    ?.use { Drawable.createFromStream(it, background.fileUri.toString()) }
                bgDrawable = drawable
                eventFlow.tryEmit(Pair(drawable, background.isBlur))
                // This fits the unblurred image right away. The collector later replaces it with
                // the blurred version when isBlur is set.
                updateBackgroundBounds()
            }
        }
        touchEffect = values.buttonTouchEffect
        // Only one effect task stays scheduled; None stops it.
        timer?.cancel()
        timer = null
        if (touchEffect != ButtonTouchEffect.None) {
            // A daemon timer fires at once and then every 1000 ms, and post moves each spawn to
            // the UI thread. With a width of 1080 and a margin of 72, x lands between 72 and 1008.
            // Passing measuredHeight as the source height makes the offset 0.
            timer = Timer(true).apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        post {
                            addTouchEffect(
                                DEFAULT_SIZE_DP + random.nextFloat() * (width - 2f * DEFAULT_SIZE_DP),
                                DEFAULT_SIZE_DP + random.nextFloat() * (height - 2f * DEFAULT_SIZE_DP),
                                measuredHeight.toFloat()
                            )
                        }
                    }
                }, 0L, 1000L)
            }
        }
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops preview spawning when the view leaves the window. The reference stays until the
        // next applyDiyValues call.
        timer?.cancel()
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val displayWidth = resources.displayMetrics.widthPixels
        // Ignores the parent's measure specs: the width is the full display width plus horizontal
        // padding, and the height is the value computed at construction.
        setMeasuredDimension(paddingRight + displayWidth + paddingLeft, keyboardHeight)
    }
}
