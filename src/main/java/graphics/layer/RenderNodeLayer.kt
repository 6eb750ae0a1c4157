/*
 * Wraps an android.view.RenderNode as a drawing layer. Each setter stores its value in a field and
 * pushes it to the node, and each plain getter returns the stored field. Recording goes through
 * a(), which starts the node at the larger of the canvas and outline sizes and points the shared
 * canvas holder and draw scope at the recording canvas while the block runs. r() places the node
 * and records canvasSize, which w() and q() build on for the pivot and for clipping.
 * updateClipping derives both node clip flags from clip and hasOutline.
 */
package graphics.layer

import B0.y_2
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import i0.H_2
import i0.p_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import graphics.layer.b_2
import graphics.layer.d_2
import graphics.layer.l_2
import graphics.layer.m_2

class RenderNodeLayer(
    owner: y_2,
    val canvasHolder: p_2,
    val drawScope: k0.b_2
) : d_2 {

    val renderNode: RenderNode = RenderNode.create("Compose", owner)

    var canvasSize: Long = 0L
    var outlineSize: Long = 0L

    /**
     * Allocated on the first H() call and reused afterwards.
     */
    var matrix: Matrix? = null
    var hasOutline = false
    /**
     * True while the pivot follows the layer center, so r() recomputes the pivot whenever the size
     * changes.
     */
    var pivotFraction = false
    var translationX = 0f
    var translationY = 0f
    var shadowElevation = 0f
    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var clip = false
    /**
     * clipRectL and clipRectR keep the last values sent to the node for clip-to-bounds and
     * clip-to-outline, so updateClipping calls the node only when a value changes.
     */
    var clipRectL = false
    var clipRectR = false

    init {
        // On the first instance, set every RenderNode property once to its current value
        if (firstInstance.getAndSet(false)) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= 28) {
                val helper = m_2.a
                helper.c(renderNode, helper.a(renderNode))
                helper.d(renderNode, helper.b(renderNode))
            }
            l_2.a.a(renderNode)
            renderNode.setLayerType(0)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every instance starts with bounds clipping off, which matches the false already held in
        // clipRectL.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    var compositingStrategy = 0
    /**
     * Fixed at 3, so K() always returns 3 and the check in F() always sees the same blend mode.
     */
    val blendMode = 3
    var alpha = 1f
    var scaleX = 1f
    var scaleY = 1f
    var ambientShadowColor: Long = H_2.s()
    var spotShadowColor: Long = H_2.s()
    var cameraDistance = 8f

    /**
     * Below API 28 neither the node nor the stored color changes, so x() keeps returning the
     * earlier value.
     */
    override fun A(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color
            m_2.a.c(renderNode, H_2.E(color))
        }
    }

    override fun B(): Float = cameraDistance

    override fun C(): Float = translationX

    override fun D(clip: Boolean) {
        this.clip = clip
        updateClipping()
    }

    override fun E(): Float = rotationX

    /**
     * The strategy is always stored as given, but the node gets layer type 1 instead when
     * s8.a_2.g(strategy, 1) holds or H_2.n(blendMode, 3) does not.
     */
    override fun F(strategy: Int) {
        compositingStrategy = strategy
        if (!s8.a_2.g(strategy, 1) && H_2.n(blendMode, 3)) {
            applyLayerType(compositingStrategy)
        } else {
            applyLayerType(1)
        }
    }

    override fun G(color: Long) {
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color
            m_2.a.d(renderNode, H_2.E(color))
        }
    }

    /**
     * Returns the same Matrix object on every call, refilled from the node, so a caller that keeps
     * it sees it change on the next call.
     */
    override fun H(): Matrix {
        var current = matrix
        if (current == null) {
            current = Matrix()
            matrix = current
        }
        renderNode.getMatrix(current)
        return current
    }

    override fun I(): Float = shadowElevation

    override fun J(): Float = scaleY

    override fun K(): Int = blendMode

    /**
     * With clip off, both flags turn off. With clip on, the node clips to the outline if one is
     * set and to its bounds otherwise, so at most one flag is ever on.
     */
    fun updateClipping() {
        val clipRect = clip && !hasOutline
        val clipPath = clip && hasOutline
        if (clipRect != clipRectL) {
            clipRectL = clipRect
            renderNode.setClipToBounds(clipRect)
        }
        if (clipPath != clipRectR) {
            clipRectR = clipPath
            renderNode.setClipToOutline(clipPath)
        }
    }

    // Selects the layer type and overlapping-rendering flag for the compositing strategy
    fun applyLayerType(strategy: Int) {
        // Layer type 2 is the View constant for a hardware layer; the other two branches draw
        // without an offscreen layer and differ only in the overlapping-rendering flag.
        val node = renderNode
        if (s8.a_2.g(strategy, 1)) {
            node.setLayerType(2)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        } else if (s8.a_2.g(strategy, 2)) {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(0)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        }
    }

    override fun a(density: T0.b_2, layoutDirection: T0.j, layer: b_2, block: Lb.c_2) {
        // Each dimension takes the larger of the canvas and outline values, so an outline bigger
        // than the layer is still recorded.
        val recordingCanvas = renderNode.start(
            max(T0.i.c(canvasSize), T0.i.c(outlineSize)),
            max(T0.i.b(canvasSize), T0.i.b(outlineSize))
        )
        // The outer finally ends the recording even if the block throws.
        try {
            val holder = canvasHolder
            val previousCanvas = holder.a().r()
            holder.a().s(recordingCanvas as Canvas)
            val androidCanvas = holder.a()
            val scope = drawScope
            val size = q7.a_2.S(canvasSize)
            // The draw scope's five settings are saved here and put back in the inner finally, so
            // a nested or failing block leaves the scope as it was.
            val previousDensity = scope.R().u()
            val previousLayoutDirection = scope.R().w()
            val previousDrawCanvas = scope.R().t()
            val previousSize = scope.R().x()
            val previousLayer = scope.R().v()
            val drawParams = scope.R()
            drawParams.E(density)
            drawParams.G(layoutDirection)
            drawParams.D(androidCanvas)
            drawParams.H(size)
            drawParams.F(layer)
            // c() and m() bracket the block on the holder's canvas, and m() runs in the finally so
            // the pair always matches.
            androidCanvas.c()
            try {
                block.k(scope)
            } finally {
                androidCanvas.m()
                val restored = scope.R()
                restored.E(previousDensity)
                restored.G(previousLayoutDirection)
                restored.D(previousDrawCanvas)
                restored.H(previousSize)
                restored.F(previousLayer)
            }
            holder.a().s(previousCanvas)
        } finally {
            renderNode.end(recordingCanvas)
        }
    }

    override fun b(): Float = scaleX

    override fun c(): Float = alpha

    override fun d(rotationY: Float) {
        this.rotationY = rotationY
        renderNode.setRotationY(rotationY)
    }

    override fun e() {
        // no-op
    }

    override fun f(rotationZ: Float) {
        this.rotationZ = rotationZ
        renderNode.setRotation(rotationZ)
    }

    override fun g(translationY: Float) {
        this.translationY = translationY
        renderNode.setTranslationY(translationY)
    }

    override fun h() {
        l_2.a.a(renderNode)
    }

    override fun i(scaleY: Float) {
        this.scaleY = scaleY
        renderNode.setScaleY(scaleY)
    }

    override fun j(): Boolean = renderNode.isValid()

    override fun k(alpha: Float) {
        this.alpha = alpha
        renderNode.setAlpha(alpha)
    }

    override fun l(scaleX: Float) {
        this.scaleX = scaleX
        renderNode.setScaleX(scaleX)
    }

    override fun m(translationX: Float) {
        this.translationX = translationX
        renderNode.setTranslationX(translationX)
    }

    override fun n(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
        // The node receives the negated value while the field keeps the value as given: n(8f)
        // stores 8 and sends -8, and B() returns 8.
        renderNode.setCameraDistance(-cameraDistance)
    }

    override fun o(rotationX: Float) {
        this.rotationX = rotationX
        renderNode.setRotationX(rotationX)
    }

    override fun p(shadowElevation: Float) {
        this.shadowElevation = shadowElevation
        renderNode.setElevation(shadowElevation)
    }

    /**
     * outlineSize joins canvasSize in sizing the recording in a(), and a null outline switches
     * clipping back to the bounds.
     */
    override fun q(outline: Outline?, size: Long) {
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * The node's right and bottom are x and y plus the two values taken from size. Example: x 10
     * and y 20 with values 100 and 50 give bounds 10, 20, 110, 70. The pivot is recentered only
     * when the size changes, and only if w() chose the centered pivot.
     */
    override fun r(x: Int, size: Long, y: Int) {
        renderNode.setLeftTopRightBottom(x, y, T0.i.c(size) + x, T0.i.b(size) + y)
        if (!T0.i.a(canvasSize, size)) {
            if (pivotFraction) {
                renderNode.setPivotX(T0.i.c(size) / 2f)
                renderNode.setPivotY(T0.i.b(size) / 2f)
            }
            canvasSize = size
        }
    }

    override fun s(): Int = compositingStrategy

    override fun t(): Float = rotationY

    /**
     * The cast needs a hardware display-list canvas; any other canvas fails with
     * ClassCastException.
     */
    override fun u(canvas: i0.o_2) {
        val nativeCanvas = i0.d_2.a(canvas)
        (nativeCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun v(): Float = rotationZ

    /**
     * When bd.b_2.z(pivot) holds, the pivot is halved from the current canvasSize values, so 100
     * and 50 give 50 and 25, and pivotFraction keeps it centered after a resize; otherwise the two
     * coordinates taken from pivot are used as they are.
     */
    override fun w(pivot: Long) {
        if (bd.b_2.z(pivot)) {
            // Unspecified pivot: use the center of the layer
            pivotFraction = true
            renderNode.setPivotX(T0.i.c(canvasSize) / 2f)
            renderNode.setPivotY(T0.i.b(canvasSize) / 2f)
        } else {
            pivotFraction = false
            renderNode.setPivotX(h0.c_2.d(pivot))
            renderNode.setPivotY(h0.c_2.e(pivot))
        }
    }

    override fun x(): Long = ambientShadowColor

    override fun y(): Float = translationY

    override fun z(): Long = spotShadowColor

    companion object {
        /**
         * One flag for the whole process, shared by every instance and never reset, so the setup
         * in init runs once per process.
         */
        val firstInstance = AtomicBoolean(true)
    }
}
