/*
 * Shows Giphy search results inside the keyboard and sends a picked GIF to the text field as an
 * image. Queries passed to search go into a shared flow and are mapped to Giphy search content
 * held in a state flow. A coroutine started in init pushes each non-null value of that flow into
 * the grid view. Selecting a grid item calls sendGif, which commits a cached file at once or
 * downloads it first, committing only through the LatinIME set by setKeyboardActionListener. The
 * view is its own LifecycleOwner; its registry is moved only to CREATED, and lifecycleScope keeps
 * the collector running until the lifecycle is destroyed.
 */
package com.android.inputmethod.keyboard.searchResult

import N4.AnalyticsEntryPoint
import analytics.AnalyticsHolder
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.android.inputmethod.keyboard.KeyboardActionListener
import com.android.inputmethod.latin.LatinIME
import com.altanix.keyboard.emoji.meme.R
import com.android.inputmethod.latin.databinding.ViewSearchResultBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GPHGridCallback
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.io.IOException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import search.SearchResultMode

class SearchResultView(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet), LifecycleOwner {

    /**
     * Null until setKeyboardActionListener runs; while null, a picked GIF may still be downloaded
     * and copied but is never committed.
     */
    var latinIME: LatinIME? = null
        private set
    /**
     * One replay slot plus one extra buffer slot with DROP_OLDEST means tryEmit never fails or
     * suspends; when queries pile up faster than they are mapped, older unread ones are dropped so
     * the newest survives.
     */
    private val searchEvents = MutableSharedFlow<String>(1, 1, BufferOverflow.DROP_OLDEST)

    /**
     * Built on first access, which is the collector launched in init; stateIn with Eagerly starts
     * mapping at once in lifecycleScope and begins at null, which the collector skips.
     */
    private val searchGiphyContent: StateFlow<GPHContent?> by lazy {
        searchEvents
            .map { query -> GPHContent.searchQuery(query) }
            .stateIn(lifecycleScope, SharingStarted.Eagerly, null)
    }

    /**
     * Declared before the init block so it already exists when init fires ON_CREATE and when
     * lifecycleScope reads lifecycle.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val appComponent: AnalyticsHolder
    private val binding: ViewSearchResultBinding

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        appComponent =
            EntryPointAccessors.fromApplication(getContext(), AnalyticsEntryPoint::class.java).analyticsHolder()
        // The two-argument inflate attaches the inflated views to this FrameLayout as its
        // children.
        binding = ViewSearchResultBinding.inflate(LayoutInflater.from(context), this)
        binding.apply {
            setBackgroundColor(Color.WHITE)
            searchGiphyGridView.callback =
                object : GPHGridCallback {
                    override fun contentDidUpdate(resultCount: Int) {
                    }

                    override fun didSelectMedia(media: Media) {
                        sendGif(media)
                    }
                }
            // The subject is the constant GIPHY, so the Giphy grid is shown and the random result
            // list is hidden.
            when (SearchResultMode.GIPHY) {
                SearchResultMode.GIPHY -> {
                    searchGiphyGridView.visibility = VISIBLE
                    randomSearchResultList.visibility = GONE
                }
                else -> {
                    searchGiphyGridView.visibility = GONE
                    randomSearchResultList.visibility = VISIBLE
                }
            }
            lifecycleScope.launch {
                searchGiphyContent.collect { content ->
                    if (content != null) {
                        searchGiphyGridView.content = content
                    }
                }
            }
        }
    }

    /** Shows the GIFs found for [query]; a burst of queries shows only the newest. */
    fun search(query: String) {
        // The Boolean from tryEmit is not checked; with DROP_OLDEST it is always true.
        searchEvents.tryEmit(query)
    }

    private fun sendGif(media: Media) {
        // Cache key example: media id abc gives gif_cache/abc.gif under the app cache directory,
        // so a GIF sent once is committed from disk the next time without a download.
        val name = media.id + ".gif"
        val file = File(File(context.cacheDir, "gif_cache"), name)
        if (file.exists()) {
            latinIME?.commitImage(file.path, "image/gif", file)
        } else {
            // Not cached yet: download it first, then send it
            Toast.makeText(context, R.string.gif_downloading, Toast.LENGTH_SHORT).show()
            // Glide downloads the original rendition into its own file; that file is copied to the
            // cache path so the next pick of the same id takes the branch above.
            Glide.with(context)
                .asFile()
                .load(media.images.original?.gifUrl)
                .into(
                    object : CustomTarget<File>() {
                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?,
                        ) {
                            try {
                                // copyTo creates the gif_cache directory when it is missing, and
                                // overwrite replaces any file already at that path.
                                resource.copyTo(file, overwrite = true)
                            } catch (e: IOException) {
                                Toast.makeText(context, R.string.gif_send_failed, Toast.LENGTH_SHORT).show()
                                // Returning here skips the commit, so a failed copy sends nothing.
                                return
                            }
                            latinIME?.commitImage(file.path, "image/gif", file)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    },
                )
        }
    }

    fun setKeyboardActionListener(listener: KeyboardActionListener) {
        // The listener must be a LatinIME; any other type makes the cast throw.
        this.latinIME = listener as LatinIME
    }
}
