// Stand-in for the Giphy SDK's GPHGridCallback (the SDK is not served).
package com.giphy.sdk.ui.views

import com.giphy.sdk.core.models.Media

interface GPHGridCallback {
    fun contentDidUpdate(resultCount: Int)

    fun didSelectMedia(media: Media)

    // The SDK's grid hook under its shrunk name, which one of the SDK's own lambdas calls (merged into
    // the app's app.language2.MultiActionLambda, kind 10); the stand-in grid has nothing to tell there.
    fun c() {}
}
