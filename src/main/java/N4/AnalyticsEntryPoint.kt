package N4

import analytics.AnalyticsHolder

/**
 * Hands the analytics to views that are not injected (the banner view).
 */
interface AnalyticsEntryPoint {
    fun analyticsHolder(): AnalyticsHolder
}
