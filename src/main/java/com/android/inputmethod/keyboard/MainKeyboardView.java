package com.android.inputmethod.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.altanix.keyboard.emoji.meme.R;

/**
 * Draws the keys of a keyboard at the keyboard's own size. The demo keyboards show it; it takes no
 * touches.
 */
public class MainKeyboardView extends View {
    /** How the key-press preview popup shows (set from the settings, read by the popup). */
    public static final class KeyPreviewParams {
        /** n: popup shown; m: dismiss delay (ms); f: custom animation; g/h: show-up and dismiss durations (ms). */
        public boolean n;
        public int m;
        public boolean f;
        public int g;
        public int h;
        /** Show-up start scales (i, j) and dismiss end scales (k, l). */
        public float i;
        public float j;
        public float k;
        public float l;
    }

    public final KeyPreviewParams q0 = new KeyPreviewParams();
    private Keyboard keyboard;
    private r_2 demoMode;
    private String spacebarLanguage = "";
    private final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF keyRect = new RectF();
    /** The keys' corner radius in px (a DIY theme's shape), or below 0 for the plain one. */
    private float keyRadius = -1f;

    public MainKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(context.getColor(R.color.panel_item_text));
    }

    public Keyboard getKeyboard() {
        return keyboard;
    }

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
        requestLayout();
        invalidate();
    }

    /** Redraws one key (its state changed). */
    public void f(Key key) {
        invalidate(key.x, key.y, key.x + key.width, key.y + key.height);
    }

    /** Shows the language on the space bar; subtypeChanged and hasMultipleEnabledIMEsOrSubtypes as the caller found them. */
    public void C(String language, boolean subtypeChanged, boolean hasMultipleEnabledIMEsOrSubtypes) {
        spacebarLanguage = language;
        invalidate();
    }

    /** Lets go of the keyboard (the view is about to be replaced). */
    public void u() {
        keyboard = null;
    }

    /** Draws the keys with this corner radius in px (the DIY editor's shape). */
    public void setKeyRadius(float radius) {
        keyRadius = radius;
        invalidate();
    }

    public void setDemoMode(r_2 mode) {
        demoMode = mode;
    }

    public void setHardwareAcceleratedDrawingEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(keyboard.width + getPaddingLeft() + getPaddingRight(),
                keyboard.height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (keyboard == null) return;
        float gap = getResources().getDisplayMetrics().density * 3;
        for (Key key : keyboard.keys) {
            float left = getPaddingLeft() + key.x + gap;
            float top = getPaddingTop() + key.y + gap;
            keyRect.set(left, top, left + key.width - 2 * gap, top + key.height - 2 * gap);
            keyPaint.setColor(getContext().getColor(key.functional ? R.color.panel_tab_bar_background : R.color.panel_item_background));
            keyPaint.setAlpha(key.w ? 255 : 96);
            float radius = keyRadius >= 0 ? keyRadius : gap;
            canvas.drawRoundRect(keyRect, radius, radius, keyPaint);
            String label = key.code == KeyboardLayoutSet.CODE_SPACE ? spacebarLanguage : key.label;
            labelPaint.setTextSize(key.height * (label.length() > 1 ? 0.3f : 0.45f));
            canvas.drawText(label, keyRect.centerX(), keyRect.centerY() - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
        }
    }
}
