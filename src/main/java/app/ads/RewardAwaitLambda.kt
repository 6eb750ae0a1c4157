package app.ads

class RewardAwaitLambda(
    private val owner: AdManager2
) {
    suspend fun invoke(): Any? {
        // Uses the owner's own scope rather than a lifecycle-bound one.
        return owner.requestAd(owner.rewardFlow, owner.scope)
    }
}
