// Stand-in for the Giphy SDK's Media model (the SDK is not served): a GIF with its id and the URL
// of its original rendition. GiphyGridView (the stand-in) makes them from the files it serves.
package com.giphy.sdk.core.models

class Media(val id: String, val images: Images) {
    class Images(val original: Image?)

    class Image(val gifUrl: String?)
}
