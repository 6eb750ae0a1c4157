/*
 * Maps a current RewardAdState to the next one; every action implements it.
 */
package app.ads;

public interface Action {
    RewardAdState reduce(RewardAdState rewardAdState);
}
