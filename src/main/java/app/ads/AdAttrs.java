package app.ads;

import com.altanix.keyboard.emoji.meme.R;

public abstract class AdAttrs {
    // BannerAdsView: 0 adSize, 1 alertPosition, 2 autoLoad, 3 bannerAdUnit (ids in ascending order).
    public static final int[] ads = {R.attr.adSize, R.attr.alertPosition, R.attr.autoLoad, R.attr.bannerAdUnit};
    public static final int[] buttonProfanityViewSize = {2130969039, 2130969289};
}
