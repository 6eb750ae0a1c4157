package app.ads

/**
 * Handed along when an app-open ad is shown; the ad's own FullScreenCallback does the work.
 */
class OpenAdCallback
