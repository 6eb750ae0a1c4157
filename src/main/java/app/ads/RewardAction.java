/*
 * Groups reward actions; each shown implementation reduces through RewardReducer.reduceReward.
 */
package app.ads;

public interface RewardAction extends Action {
}
