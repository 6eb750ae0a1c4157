package config

/**
 * Build-time switches.
 */
object BuildFlags {
    const val DEBUG: Boolean = false
}
