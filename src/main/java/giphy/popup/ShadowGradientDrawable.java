/*
 * Fills a given path with a vertical linear gradient that runs from startColor at the top to
 * endColor at the given height, with a shadow blurred by shadowRadius. Every draw call rebuilds
 * the shader and shadow layer on the paint it was given, so drawing changes that paint. The
 * intrinsic size is the width and height passed to the constructor. Alpha and color filter calls
 * have no effect.
 */
package giphy.popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShadowGradientDrawable extends Drawable {
    public final int endColor;
    public final int height;
    public final Paint paint;
    public final Path path;
    public final Float shadowRadius;
    public final int startColor;
    public final int width;

    @Override
    public final void draw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(1.0f);
        Paint paint = this.paint;
        float f = this.height;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs along y only, from 0 to height; beyond that range, CLAMP repeats the
        // edge colors.
        paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, f, this.startColor, this.endColor, tileMode));
        // Zero offsets center the shadow under the path; a null shadowRadius throws when it is
        // unboxed here.
        this.paint.setShadowLayer(this.shadowRadius.floatValue(), 0.0f, 0.0f, -7829368);
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public final int getOpacity() {
        // Reports the drawable as possibly translucent, since both the gradient colors and the
        // shadow may blend.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    /**
     * The caller's paint is stored and changed on each draw, so sharing it with other drawing
     * shares those changes.
     */
    public ShadowGradientDrawable(Paint paint, int height, int startColor, int endColor, Float shadowRadius, Path path, Paint paint2, int width) {
        this.paint = paint;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shadowRadius = shadowRadius;
        this.path = path;
        this.width = width;
    }
}
