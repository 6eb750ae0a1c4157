// Stand-in for the Giphy SDK's GiphyGridView (the SDK and its server are not served): a grid of the
// GIF files in the folder that the system property "giphy.local.dir" names, standing for Giphy's
// catalogue, each handed out with its http URL on the loopback address (GifFolderServer). A file's name is its id and its searchable title ("cat-dance.gif" is found by "cat"
// and by "dance"); trending content is every file, newest first. A tap on a GIF reports it to the
// callback, as the SDK's grid does.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.pagination.GPHContent
import java.io.File

class GiphyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var callback: GPHGridCallback? = null

    var content: GPHContent? = null
        set(value) {
            field = value
            items = if (value == null) emptyList() else find(value.searchQuery)
            grid.adapter?.notifyDataSetChanged()
            callback?.contentDidUpdate(items.size)
        }

    private var items: List<Media> = emptyList()

    private val grid = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, 2)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (120 * resources.displayMetrics.density).toInt())
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val media = items[position]
                val image = holder.itemView as ImageView
                image.contentDescription = media.id
                Glide.with(image).load(media.images.original?.gifUrl).into(image)
                image.setOnClickListener { callback?.didSelectMedia(media) }
            }
        }
    }

    init {
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun find(query: String?): List<Media> {
        val dir = System.getProperty(FOLDER_PROPERTY)?.let(::File) ?: return emptyList()
        val words = query?.lowercase()?.split(Regex("\\W+"))?.filter { it.isNotEmpty() }.orEmpty()
        return dir.listFiles { f -> f.isFile && f.name.endsWith(".gif", ignoreCase = true) }.orEmpty()
            .sortedByDescending { it.lastModified() }
            .filter { f -> words.all { f.nameWithoutExtension.lowercase().contains(it) } }
            .map { Media(it.nameWithoutExtension, Media.Images(Media.Image(GifFolderServer.urlOf(it)))) }
    }

    companion object {
        const val FOLDER_PROPERTY = "giphy.local.dir"
    }
}
