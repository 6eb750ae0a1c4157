package repository

import android.content.Context

/**
 * Application-wide holder the start screen is built with; it keeps the application context.
 */
class AppRepository(@JvmField val context: Context)
