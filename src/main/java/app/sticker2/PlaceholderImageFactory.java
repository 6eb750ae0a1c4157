/*
 * A no-argument function, shared through one static instance, that builds a new StickerPageAdapter
 * with no initial data and a fixed integer on every invoke, so no two callers share an adapter.
 */
package app.sticker2;

import app.sticker.ui.StickerPageAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderImageFactory extends Lambda implements Function0 {
    public static final PlaceholderImageFactory INSTANCE_HOLDER = new PlaceholderImageFactory(0);

    @Override
    public final Object invoke() {
        return new StickerPageAdapter(null, 2131231116);
    }

    public PlaceholderImageFactory(int arity) {
        super(arity);
    }
}
