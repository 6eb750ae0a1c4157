package app.theme4

import com.ym.mobile.common.helper.Result

/** An ad slot of the themes list after the category with id position; ad is Loading until an ad fills it. */
data class NativeAdItem(@JvmField val ad: Result<*>, @JvmField val position: Int)
