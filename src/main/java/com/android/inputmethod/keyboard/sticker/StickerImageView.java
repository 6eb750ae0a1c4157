/*
 * Forces each sticker image into a square, making its measured height exactly equal to the width
 * its parent offers.
 */
package com.android.inputmethod.keyboard.sticker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint({"AppCompatCustomView"})
public class StickerImageView extends ImageView {
    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float r = 1.0f;
        // 1073741824 is MeasureSpec.EXACTLY, and the height is the width divided by r; with r at
        // 1.0, a 120 px width gives a 120 px tall view whatever height was offered.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, 1073741824), MeasureSpec.makeMeasureSpec((int) (widthSize / r), 1073741824));
    }
}
