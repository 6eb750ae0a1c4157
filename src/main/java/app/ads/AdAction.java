/*
 * Groups ad-load actions; each shown implementation reduces through RewardReducer.reduceAd.
 */
package app.ads;

public interface AdAction extends Action {
}
