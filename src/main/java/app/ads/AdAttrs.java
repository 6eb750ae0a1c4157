package app.ads;

public abstract class AdAttrs {
    public static final int[] ads = {2130968622, 2130968671, 2130968707, 2130969044};
    public static final int[] buttonProfanityViewSize = {2130969039, 2130969289};
}
