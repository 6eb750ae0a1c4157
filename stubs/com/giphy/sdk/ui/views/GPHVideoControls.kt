// Stand-in for the Giphy SDK's GPHVideoControls (the SDK is not served): the overlay over a video
// clip. The app only finds it in a layout, so it is a plain frame here.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class GPHVideoControls @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
