/*
 * Packs many unrelated one-argument callbacks into one function object. The constructor stores a
 * target and a branch number, and invoke casts the target and the argument to whatever that branch
 * needs. The branches cover navigation, keyboard input resets, flow setup, continuation resumes,
 * layout placement and border drawing. Any number other than 0 through 18 falls to the last
 * branch. Nothing is checked at construction, so a wrong target or argument type only fails with a
 * ClassCastException when invoke runs.
 */
package app.language2

import B0.X_2
import T8.u0_2
import android.graphics.Canvas
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.widget.EditText
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView2
import com.android.inputmethod.latin.AudioAndHapticFeedbackManager
import com.giphy.sdk.ui.views.GiphyGridView
import com.google.android.ump.ConsentInformation
import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiViewModel
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerDetailFragment
import com.altanix.keyboard.emoji.meme.ui.setting.SettingsVM
import app.theme5.DataLoadCoroutine
import app.theme5.TalleTorRepository
import app.toolbar.ToolbarController
import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlin.coroutines.resume
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import repository.SettingsQuery
import com.ym.mobile.common.helper.GifRequestFlow
import z.e0_2
import z.l0_2

/** Several unrelated one-argument callbacks, selected by [switchId]. */
class MultiActionLambda(val target: Any?, val switchId: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes branch 12, so the holder must be the type that branch casts the target to.
     */
    constructor(holder: X_2) : this(holder, 12)

    /**
     * Side-effect branches return Unit. The others return a value, such as a LiveData, a Boolean,
     * a Job or a draw result.
     */
    override fun invoke(p: Any?): Any? {
        return when (switchId) {
            // Branch 0 needs a Boolean argument and passes it to the target's k.
            0 -> {
                (target as Z.b_2).k(p as Boolean)
                Unit
            }
            1 -> {
                val state = p as o0.C_2
                val node = target as o0.b_2
                // g always runs with the state first; the node's optional i callback then gets the
                // same state, and a null i is skipped.
                node.g(state)
                val callback = node.i
                if (callback != null) {
                    @Suppress("UNCHECKED_CAST")
                    (callback as (Any?) -> Any?).invoke(state)
                }
                Unit
            }
            2 -> {
                val activity = target as HomeActivity
                val homeVM = activity.viewModel
                // Only REQUIRED stores true; NOT_REQUIRED and UNKNOWN both store false.
                val required = activity.appAdsManager.consentManager.consentInformation.privacyOptionsRequirementStatus ==
                    ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                homeVM.privacyOptionsRequired.value = required
                Unit
            }
            3 -> {
                val repository = (target as EmojiViewModel).talleTorRepository as TalleTorRepository
                val query = DataLoadCoroutine(2, null, repository)
                // The flow is cold and returned as LiveData. Nothing runs until the LiveData has
                // an active observer, and flowOn moves the upstream work to the IO dispatcher.
                flow(GifRequestFlow(query, null)).flowOn(Dispatchers.IO).asLiveData()
            }
            4 -> {
                (target as StickerDetailFragment).findNavController().navigateUp()
                Unit
            }
            5 -> {
                // With a host set, the branch plays feedback, sends key code -18 and resets the
                // input logic; it then empties the search text in every case.
                val view = target as ToolbarSearchView2
                val listener = view.host
                if (listener != null) {
                    val controller = listener as ToolbarController
                    AudioAndHapticFeedbackManager.getInstance()
                        .performHapticAndAudioFeedback(0, controller.mToolbarSearchView2)
                    controller.latinIme!!.sendKeyCode(false, -18, -1, -1)
                    val ime = controller.latinIme
                    if (ime != null) {
                        val inputLogic = ime.inputLogic
                        inputLogic.resetInput(0, 0, true)
                        // pending is cleared after the reset, so no pending value stays on the
                        // connection.
                        inputLogic.connection.pending = null
                    }
                }
                (view.binding.searchEditText as EditText).text.clear()
                // The host is read again after the text is cleared, so the second reset uses
                // whatever host is set at that moment.
                val currentListener = view.host
                if (currentListener != null) {
                    val ime = (currentListener as ToolbarController).latinIme
                    if (ime != null) {
                        ime.inputLogic.resetInput(0, 0, true)
                    }
                }
                Unit
            }
            6 -> {
                val function = p as ub.c_2
                // Returns true only when n0 returns 1 and the key built from the descriptor is in
                // the map j_2; any other n0 value gives false.
                if (function.n0() == 1) {
                    val descriptor = function.p_3() as ClassDescriptor
                    tb.d_2.j_2.containsKey(Vb.d_2.g(descriptor))
                } else {
                    false
                }
            }
            7 -> {
                val cause = p as Throwable
                val request = target as u0.r_2
                // d is cancelled with the given cause, then set to null, so a repeated call finds
                // null and does nothing.
                request.d?.cancel(cause)
                request.d = null
                Unit
            }
            8 -> {
                val module = p as ub.w_2
                // Returns whatever h returns for the target's u value.
                module.n().h((target as rb.i).u())
            }
            9 -> {
                val color = p as x.p_2
                // Lightness and alpha are clamped to 0..1, and greenRed and blueYellow to
                // -0.5..0.5. For example, greenRed -0.7 becomes -0.5 and lightness 1.2 becomes
                // 1.0.
                val lightness = color.b.coerceIn(0.0f, 1.0f)
                val greenRed = color.c.coerceIn(-0.5f, 0.5f)
                val blueYellow = color.d.coerceIn(-0.5f, 0.5f)
                val alpha = color.a.coerceIn(0.0f, 1.0f)
                // The clamped values are converted against the target and wrapped in a new i0.r_2,
                // which is the return value.
                val converted = i0.r_2.a(
                    i0.H_2.a(lightness, greenRed, blueYellow, alpha, j0.d_2.t),
                    target as j0.c_2
                )
                i0.r_2(converted)
            }
            // Calls c only when the grid has a callback.
            10 -> {
                (target as GiphyGridView).callback?.c()
                Unit
            }
            11 -> {
                val vm = target as SettingsVM
                val query = SettingsQuery(vm.settingsRepository, null)
                // Returns the Job from launchIn; the collection stops when viewModelScope is
                // cancelled as the view model is cleared.
                flow(query).launchIn(vm.viewModelScope)
            }
            12 -> {
                val animation = p as x.j
                // The holder's u gets the current value of e and f converted through motion.L_2.k.
                val value = animation.e.value
                val converted = motion.L_2.k.k(animation.f)
                (target as X_2).u(value, converted)
                Unit
            }
            13 -> {
                val fqName = p as FqName
                val provider = target as xb.B_2
                // Returns a new y_2 built from the provider, the name and the provider's f.
                xb.y_2(provider, fqName, provider.f)
            }
            14 -> {
                val scope = p as f0.c_2
                val node = target as y.u_2
                // A border result is built only when the scaled width is not negative and
                // minDimension is positive; otherwise y.q_2.c is returned.
                if (scope.a() * node.s >= 0.0f && h0.f_2.c(scope.b.d()) > 0.0f) {
                    var strokeWidth = 1.0f
                    // A width that T0.e_2.a matches with zero still gets a stroke of 1; any other
                    // width is scaled by scope.a() and rounded up, so 1.5 × 2 gives 3.
                    if (!T0.e_2.a(node.s, 0.0f)) {
                        strokeWidth = ceil(scope.a() * node.s)
                    }
                    val minDimension = h0.f_2.c(scope.b.d())
                    // The stroke never grows beyond half of the smaller side.
                    val borderSize = min(strokeWidth, ceil(minDimension / 2f))
                    // For example, strokeWidth 3 and minDimension 5 give borderSize min(3,
                    // ceil(2.5)) = 3 and halfBorder 1.5.
                    val halfBorder = borderSize / 2f
                    // The stroke rect is inset by half the border, and its size shrinks by the
                    // full border on each axis, so a stroke centred on it stays inside the bounds.
                    val topLeft = bd.b_2.a(halfBorder, halfBorder)
                    val borderRectSize = com.facebook.imagepipeline.nativecode.b_2.b(
                        h0.f_2.d(scope.b.d()) - borderSize,
                        h0.f_2.b(scope.b.d()) - borderSize
                    )
                    val doubledBorder = borderSize * 2f
                    // fillArea holds when two borders exceed minDimension; borderSize 3 on a side
                    // of 5 gives 6 > 5. The branches below then skip the cut-out or use the full
                    // size.
                    val fillArea = doubledBorder > h0.f_2.c(scope.b.d())
                    // The outline is resolved from the node's u for the current size and layout
                    // direction, and each of the three outline kinds builds a different draw
                    // result.
                    val outline = node.u.b(scope.b.d(), scope.b.layoutDirection, scope)
                    when (outline) {
                        is i0.C_2 -> {
                            val brush = node.t
                            if (!fillArea) {
                                val colorFilter: i0.l_2?
                                val config: Int
                                // With a brush, its color e and the value 5 build the color
                                // filter, through the platform API on SDK 29 and later and
                                // PorterDuffColorFilter below that; config is then 1, and 0
                                // without a brush.
                                if (brush != null) {
                                    val color = brush.e
                                    colorFilter = i0.l_2(
                                        color, 5,
                                        if (Build.VERSION.SDK_INT >= 29) i0.m_2.a.a(color, 5)
                                        else PorterDuffColorFilter(i0.H_2.E(color), i0.H_2.G(5))
                                    )
                                    config = 1
                                } else {
                                    config = 0
                                    colorFilter = null
                                }
                                val path = outline.a
                                val bounds = path.c()
                                // The cache is created lazily and kept on the node, so its path,
                                // bitmap, canvas and draw scope are reused across calls.
                                if (node.r == null) {
                                    node.r = y.p_2()
                                }
                                val cache = node.r!!
                                val borderPath = cache.d ?: i0.H_2.g().also { cache.d = it }
                                val maskPath = borderPath as i0.i
                                // The reused path is reset before the bounds and the outline path
                                // are combined into it.
                                maskPath.e()
                                i0.G_2.a(borderPath, bounds)
                                maskPath.d(maskPath, path, 0)
                                val bitmapRef = Ref.ObjectRef<i0.g_2>()
                                // The rounded-up bounds values are packed into one Long that is
                                // later split into its high and low 32 bits; for example, 10.2 and
                                // 4.0 give 11 and 4.
                                val bitmapSize = q7.a_2.b(ceil(bounds.c()).toInt(), ceil(bounds.b()).toInt())
                                val drawCache = node.r!!
                                val cachedBitmap = drawCache.a
                                val cachedCanvas = drawCache.b
                                val cachedConfig = if (cachedBitmap != null) i0.B_2(cachedBitmap.a()) else null
                                var compatible = false
                                // A cached bitmap that passes the i0.B_2.a test against 0 is
                                // always compatible; any other cached bitmap must match the chosen
                                // config. Without a cached bitmap, compatible stays false.
                                if (cachedConfig == null || !i0.B_2.a(cachedConfig.a, 0)) {
                                    val currentConfig = if (cachedBitmap != null) i0.B_2(cachedBitmap.a()) else null
                                    if (currentConfig != null && config == currentConfig.a) {
                                        compatible = true
                                    }
                                } else {
                                    compatible = true
                                }
                                // Reuse the cached bitmap only if it is big enough and of a usable config.
                                val imageBitmap: i0.g_2
                                val canvas: i0.o_2
                                if (cachedBitmap != null && cachedCanvas != null &&
                                    !(h0.f_2.d(scope.b.d()) > cachedBitmap.a.width) &&
                                    !(h0.f_2.b(scope.b.d()) > cachedBitmap.a.height) &&
                                    compatible
                                ) {
                                    imageBitmap = cachedBitmap
                                    canvas = cachedCanvas
                                } else {
                                    // Otherwise a new bitmap of bitmapSize and the chosen config,
                                    // with a new canvas over it, replaces the cached pair for
                                    // later calls.
                                    imageBitmap = i0.H_2.e(
                                        (bitmapSize shr 32).toInt(),
                                        (bitmapSize and 0xffffffffL).toInt(),
                                        config
                                    )
                                    drawCache.a = imageBitmap
                                    val newCanvas = i0.c_2()
                                    canvas = newCanvas
                                    newCanvas.a = Canvas(imageBitmap.a)
                                    drawCache.b = canvas
                                }
                                var drawScope = drawCache.c
                                if (drawScope == null) {
                                    drawScope = k0.b_2()
                                    drawCache.c = drawScope
                                }
                                val drawSize = q7.a_2.S(bitmapSize)
                                val layoutDirection = scope.b.layoutDirection
                                val params = drawScope.b
                                // The shared draw scope's density, layout direction, canvas and
                                // size are saved here and restored after drawing, because the
                                // scope lives in the cache across calls.
                                val previousDensity = params.a
                                val previousLayoutDirection = params.b
                                val previousCanvas = params.c
                                val previousSize = params.d
                                params.a = scope
                                params.b = layoutDirection
                                params.c = canvas
                                params.d = drawSize
                                canvas.c()
                                k0.d_2.v(drawScope, i0.r_2.b, drawSize, 58)
                                // Drawing is shifted by minus the bounds origin so the path starts
                                // at the bitmap's corner; the outer finally undoes the shift even
                                // if drawing throws.
                                val left = -bounds.a
                                val top = -bounds.b
                                val drawContext = drawScope.c
                                drawContext.c.i(left, top)
                                try {
                                    // The outline is stroked at twice the border width, then the
                                    // combined path is drawn scaled by one extra unit per axis
                                    // around the centre; a width of 100 scales by 101/100.
                                    k0.d_2.Q(drawScope, outline.a, brush, 0.0f, k0.g_2(0, 0, doubledBorder, 0.0f, 30), 52)
                                    val scaleX = (h0.f_2.d(drawScope.d()) + 1f) / h0.f_2.d(drawScope.d())
                                    val scaleY = (h0.f_2.b(drawScope.d()) + 1f) / h0.f_2.b(drawScope.d())
                                    val center = drawScope.W()
                                    val contextSize = drawContext.x()
                                    drawContext.t().c()
                                    try {
                                        drawContext.c.h(scaleX, scaleY, center)
                                        k0.d_2.Q(drawScope, borderPath, brush, 0.0f, null, 28)
                                    } finally {
                                        // Runs even when the scaled draw throws, so the context
                                        // state and size are always put back.
                                        drawContext.t().m()
                                        drawContext.H(contextSize)
                                    }
                                } finally {
                                    drawContext.c.i(-left, -top)
                                }
                                canvas.m()
                                params.a = previousDensity
                                params.b = previousLayoutDirection
                                params.c = previousCanvas
                                params.d = previousSize
                                // prepareToDraw lets the platform prepare the finished bitmap
                                // before it is first drawn.
                                imageBitmap.a.prepareToDraw()
                                bitmapRef.element = imageBitmap
                                // The result carries the bounds, the bitmap reference, the packed
                                // size and the color filter.
                                return scope.b(y.s_2(bounds, bitmapRef, bitmapSize, colorFilter))
                            }
                            // When fillArea holds, the outline goes straight to app.sticker2.K
                            // with 8 and the brush, with no bitmap.
                            scope.b(app.sticker2.K(outline, 8, brush))
                        }
                        is i0.E_2 -> {
                            val brush = node.t
                            val roundRect = outline.a
                            // When com.bumptech.glide.d_2.F accepts the rounded rect, a y.t_2
                            // result is built from corner e and the inset values; otherwise a path
                            // is built in the reused cache path.
                            if (com.bumptech.glide.d_2.F(roundRect)) {
                                val stroke = k0.g_2(0, 0, borderSize, 0.0f, 30)
                                scope.b(y.t_2(fillArea, brush, roundRect.e, halfBorder, borderSize, topLeft, borderRectSize, stroke))
                            } else {
                                if (node.r == null) {
                                    node.r = y.p_2()
                                }
                                val cache = node.r!!
                                val borderPath = cache.d ?: i0.H_2.g().also { cache.d = it }
                                val path = borderPath as i0.i
                                path.e()
                                i0.G_2.b(path, roundRect)
                                if (!fillArea) {
                                    // Cut out the inner rounded rectangle, shrunk by the border size.
                                    val inner = i0.H_2.g()
                                    // The inner rect runs from borderSize to each far edge minus
                                    // borderSize, so a 100 × 40 rect with border 3 gives 3,3 to
                                    // 97,37. Each corner radius is first passed through u0_2.r
                                    // with the border.
                                    val right = roundRect.b() - borderSize
                                    val bottom = roundRect.a() - borderSize
                                    val topLeftRadius = u0_2.r(roundRect.e, borderSize)
                                    val topRightRadius = u0_2.r(roundRect.f, borderSize)
                                    val bottomLeftRadius = u0_2.r(roundRect.h, borderSize)
                                    val bottomRightRadius = u0_2.r(roundRect.g, borderSize)
                                    i0.G_2.b(
                                        inner,
                                        h0.e_2(
                                            borderSize, borderSize, right, bottom,
                                            topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                        )
                                    )
                                    path.d(path, inner, 0)
                                }
                                scope.b(app.sticker2.K(path, 9, brush))
                            }
                        }
                        is i0.D_2 -> {
                            val brush = node.t
                            // With fillArea, offset 0, the full size and style k0.f_2.b are used;
                            // otherwise the inset offset, the shrunk size and a stroke of
                            // borderSize.
                            val offset = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) scope.b.d() else borderRectSize
                            val style = if (fillArea) k0.f_2.b else k0.g_2(0, 0, borderSize, 0.0f, 30)
                            scope.b(y.r_2(brush, offset, rectSize, style))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    scope.b(y.q_2.c)
                }
            }
            15 -> {
                val node = target as y.x_2
                // w.c runs only while v is true.
                if (node.v) {
                    node.w.c()
                }
                Unit
            }
            16 -> {
                val placementScope = p as ui.layout.G_2
                val list = target as ArrayList<*>
                val size = list.size
                // Places each list element in index order; an element of any other type throws a
                // ClassCastException.
                for (index in 0 until size) {
                    ui.layout.G_2.g(placementScope, list[index] as ui.layout.H_2)
                }
                Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Unit>).resume(Unit)
                Unit
            }
            // Stores the argument in field u of the target's G.
            18 -> {
                (target as e0_2).G.u = p as y0.n_2
                Unit
            }
            else -> {
                // Every other switchId lands here. The offset's packed value a is combined with
                // the node's h and g through l0_2.a and returned wrapped in a new h0.c_2.
                val offset = (p as h0.c_2).a
                val node = target as l0_2
                h0.c_2(l0_2.a(node, node.h, offset, node.g))
            }
        }
    }
}
