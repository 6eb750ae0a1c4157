/*
 * Fills its whole area with a repeating grey-and-white checkerboard. The tile is built once at
 * construction, and onDraw paints the view with it.
 */
package com.android.diy

import app.keyboard.theme.ThemeUtils
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class TransparentGridView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    // Builds a 2x2 checkerboard tile and repeats it as the paint's shader.
    init {
        // At density 2 the squares are 12 px and the tile is 24 px square, grey at top-left and
        // bottom-right and white elsewhere.
        val squareSize = ThemeUtils.dpToPxInt(6)
        val color1 = Color.parseColor("#CDCDCD")
        val color2 = Color.parseColor("#FFFFFF")
        val patternWidth = squareSize * 2
        val patternHeight = squareSize * 2
        val patternBitmap = Bitmap.createBitmap(patternWidth, patternHeight, Bitmap.Config.RGB_565)
        val canvas = Canvas(patternBitmap)

        paint.color = color1

        canvas.drawRect(0f, 0f, squareSize.toFloat(), squareSize.toFloat(), paint)

        paint.color = color2

        canvas.drawRect(squareSize.toFloat(), 0f, (squareSize * 2).toFloat(), squareSize.toFloat(), paint)

        paint.color = color2

        canvas.drawRect(0f, squareSize.toFloat(), squareSize.toFloat(), (squareSize * 2).toFloat(), paint)

        paint.color = color1

        canvas.drawRect(
            squareSize.toFloat(), squareSize.toFloat(),
            (squareSize * 2).toFloat(), (squareSize * 2).toFloat(), paint
        )

        // Set only after the tile is drawn, because the same paint draws the four squares; once it
        // is set, the shader supplies the pixels instead of paint.color.
        val shader = BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        paint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // drawPaint covers the whole clip, and the tiling starts at the canvas origin, so the
        // squares stay aligned to the view's top-left corner.
        canvas.drawPaint(paint)
    }
}
