package H4

import app.ads.AdConfigRepository

/**
 * Hands the ad settings store to views that are not injected (the banner view).
 */
interface AdEntryPoint {
    fun adConfigRepository(): AdConfigRepository
}
