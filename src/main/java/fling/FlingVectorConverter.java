package fling;

import colorspace.ColorSpaceSet;

import graphics.ColorValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import motion.Vector4;

/**
 * A single shared Function1 that takes a ColorValue, converts its packed long into
 * ColorSpaceSet.ANIMATION_SPACE, and returns the channels as a Vector4 in the order alpha, red,
 * green, blue.
 */
public final class FlingVectorConverter extends Lambda implements Function1 {
    public static final FlingVectorConverter INSTANCE = new FlingVectorConverter(1);

    @Override
    public final Object invoke(Object obj) {
        long color = ((ColorValue) obj).value;
        long converted = ColorValue.convert(color, ColorSpaceSet.ANIMATION_SPACE);
        return new Vector4(ColorValue.alpha(converted), ColorValue.red(converted), ColorValue.green(converted), ColorValue.blue(converted));
    }

    public FlingVectorConverter(int arity) {
        super(arity);
    }
}
