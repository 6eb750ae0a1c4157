/*
 * Shows a native ad's headline, body and call-to-action text in three stacked TextViews. Assigning
 * nativeAd copies the ad's texts into them, and a null ad or missing field shows as empty text.
 */
package com.dalriro.ads.nativetemplates

import ads.NativeAdStyles
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Shows a native ad: its headline, body and call to action, one under the other.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val headline = TextView(context)
    private val body = TextView(context)
    private val callToAction = TextView(context)
    var styles: NativeAdStyles? = null
    var nativeAd: NativeAd? = null
        set(value) {
            field = value
            headline.text = value?.headline.orEmpty()
            body.text = value?.body.orEmpty()
            callToAction.text = value?.callToAction.orEmpty()
        }

    init {
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(headline)
            addView(body)
            addView(callToAction)
        })
    }
}
