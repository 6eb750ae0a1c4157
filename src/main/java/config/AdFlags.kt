package config

/**
 * App-wide ad switches.
 */
object AdFlags {
    /** Set when the user owns the ad-free version; no purchase flow in the app sets it. */
    @JvmField
    var isPremium: Boolean = false

    /** Ad units are tried in their declared order only in debug builds. */
    @JvmField
    val keepAdUnitOrder: Boolean = BuildFlags.DEBUG
}
