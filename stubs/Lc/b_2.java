// Stand-in for the MagicIndicator library's wrap indicator (as bundled by the app, under its shrunk
// name): a rounded pill behind the selected tab title, filled with a two-colour gradient, that
// follows the pager while it scrolls. Fields are public because callers set them right after
// construction: b vertical inset and c corner radius (px), g/h the interpolators of the left and
// right edges, j the fill paint, k the shadow paint, l the pill and m its shadow, o shadow on/off.
package Lc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class b_2 extends View implements IPagerIndicator {
    public int b;
    public int c;
    public Interpolator g = new LinearInterpolator();
    public Interpolator h = new LinearInterpolator();
    public Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF l = new RectF();
    public RectF m = new RectF();
    public boolean o;

    private int startColor;
    private int endColor;
    private List<PositionData> positions = new ArrayList<>();

    public b_2(Context context) {
        super(context);
    }

    public void setShadow(boolean shadow) {
        this.o = shadow;
        invalidate();
    }

    /** Applies the shadow setting to the shadow paint. */
    public void c() {
        k.setColor(0x33000000);
        k.setStyle(Paint.Style.FILL);
        invalidate();
    }

    public void setFillColor(int start, int end) {
        this.startColor = start;
        this.endColor = end;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (l.isEmpty()) {
            return;
        }
        if (o) {
            m.set(l.left, l.top + 2, l.right, l.bottom + 2);
            canvas.drawRoundRect(m, c, c, k);
        }
        j.setShader(new LinearGradient(l.left, 0, l.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(l, c, c, j);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) {
            return;
        }
        PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float left = current.mLeft + (next.mLeft - current.mLeft) * g.getInterpolation(positionOffset);
        float right = current.mRight + (next.mRight - current.mRight) * h.getInterpolation(positionOffset);
        l.set(left, b, right, getHeight() - b);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> positionDataList) {
        this.positions = positionDataList;
    }
}
