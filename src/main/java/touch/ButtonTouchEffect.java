package touch;

/**
 * Touch effect drawn where a key is pressed. The ordinal picks the effect class (ordinal 0 draws
 * nothing) and is the number stored in a DIY theme and in the touchEffect attribute; key is the
 * name a theme's config.xml gives in its touchEffect item.
 */
public enum ButtonTouchEffect {
    None("none"),
    Ripple("ripple"),
    PulseRing("pulse_ring"),
    Burst("burst"),
    Confetti("confetti"),
    Splash("splash"),
    Glow("glow");

    public final String key;

    ButtonTouchEffect(String key) {
        this.key = key;
    }

    /** The effect with this ordinal, or null when there is none. */
    public static ButtonTouchEffect fromValue(int value) {
        ButtonTouchEffect[] all = values();
        return value >= 0 && value < all.length ? all[value] : null;
    }
}
