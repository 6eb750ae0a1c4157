package app.ads

/** Request to load a rewarded ad (sent on AdManager2.adRequests). */
object StickerPackMarkerSub

/** Request to drop the held rewarded ad (sent on AdManager2.adRequests). */
object StickerPackMarker

/** Reward events sent on AdManager2.adFlow, after ShowReward. */
object RewardLoading

object RewardFailed

object RewardFinished
