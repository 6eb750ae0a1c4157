// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem), which is not served.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        public int getAmount() { return 1; }
        public String getType() { return ""; }
    };

    int getAmount();

    String getType();
}
