// Stand-in for the Giphy SDK's GifView (the SDK is not served): the view a GIF item shows in. The
// app only finds it in a layout, so it is a plain image view here.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
