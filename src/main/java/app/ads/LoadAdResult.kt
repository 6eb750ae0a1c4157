package app.ads

/**
 * Result of one ad load: Idle (nothing loaded yet), Success (holds the ad) or Failed (holds the error).
 */
interface LoadAdResult
