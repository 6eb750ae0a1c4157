package com.google.android.material.datepicker;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sticker.model.CommonStickerEntity;

/**
 * The app's own item-click callback (R8 filed it under Material's date-picker package; it is no
 * Material class). c is what the click is handed to, kind records which screen built it.
 */
public final class i {
    public final Object c;
    public final int kind;

    public i(Object c, int kind) {
        this.c = c;
        this.kind = kind;
    }

    /** A sticker-panel category tab was tapped: c gets the tab's position. */
    @SuppressWarnings("unchecked")
    public void B(int position, CommonStickerEntity category) {
        ((Function1<Integer, ?>) this.c).invoke(position);
    }

    /** A theme tile was tapped: c gets the tile's image view and its theme. */
    @SuppressWarnings("unchecked")
    public void C(View view, Object theme) {
        ((Function2<View, Object, ?>) this.c).invoke(view, theme);
    }

    /** A theme tile's action was tapped: c gets its theme. */
    @SuppressWarnings("unchecked")
    public void y(Object theme) {
        ((Function1<Object, ?>) this.c).invoke(theme);
    }
}
