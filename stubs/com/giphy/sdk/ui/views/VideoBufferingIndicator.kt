// Stand-in for the Giphy SDK's VideoBufferingIndicator (the SDK is not served): the spinner shown
// while a clip buffers. The app only finds it in a layout, so it is a plain indeterminate progress bar.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class VideoBufferingIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ProgressBar(context, attrs)
