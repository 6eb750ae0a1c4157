/*
 * Turns a drawable name under a directory into an Android Drawable by probing the file system for
 * the name as given, then with .xml, then with each image extension. An XML selector becomes a
 * StateListDrawable whose item drawables are loaded by recursive calls to loadDrawable. A .9.png
 * becomes a NinePatchDrawable, built from a chunk already in the PNG or from its one-pixel black
 * border. Any other image becomes a BitmapDrawable. The little-endian int helpers read and write
 * the padding fields at byte offsets 12 to 24 of a chunk.
 */
package ui.drawable

import app.keyboard.theme.ThemeUtils
import attrs.StateAttributes
import ninepatch.StretchRegion
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.StateListDrawable
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

object DrawableLoader {

    /**
     * Order matters: .9.png is tried before .png, so when both name.9.png and name.png exist,
     * resolveFilePath returns the 9-patch.
     */
    val IMAGE_EXTENSIONS = listOf(".9.png", ".png", ".jpg", ".webp")

    /**
     * Returns null for an empty name or when no candidate exists; a path that exists exactly as
     * given wins over the .xml and image variants.
     */
    fun resolveFilePath(drawableName: String): String? {
        if (drawableName.isEmpty()) return null

        val direct = File(drawableName)
        if (direct.exists()) return direct.path

        // Check for .xml version
        val xml = File("$drawableName.xml")
        if (xml.exists()) return xml.path

        // Check image extensions
        IMAGE_EXTENSIONS
            .map { File("$drawableName$it") }
            .firstOrNull { it.exists() }
            ?.let { return it.path }

        return null
    }

    /**
     * Only dp and px suffixes are recognised: "12dp" becomes dpToPx(12f), "5px" becomes 5f, and
     * anything else gives null; a non-numeric prefix makes toFloat throw NumberFormatException.
     */
    fun parseDimension(value: String): Float? = when {
        value.endsWith("dp") -> ThemeUtils.dpToPx(value.replace("dp", "").toFloat())
        value.endsWith("px") -> value.replace("px", "").toFloat()
        else -> null
    }

    /**
     * Check if a file path has an image extension, optionally not counting 9-patch files.
     */
    fun isImagePath(path: String, excludeNinePatch: Boolean): Boolean =
        IMAGE_EXTENSIONS.any { ext ->
            path.endsWith(ext) && !(excludeNinePatch && path.endsWith(".9.png"))
        }

    /**
     * Reads the left/right/top/bottom padding from the 9-patch chunk header into [outRect].
     */
    fun readNinePatchPadding(chunk: ByteArray, outRect: Rect) {
        // Reads bytes 12 to 27, so the chunk needs at least 28 bytes; left, right, top and bottom
        // sit in that order, matching where the synthesised chunk writes them.
        outRect.left   = readIntLe(12, chunk)
        outRect.right  = readIntLe(16, chunk)
        outRect.top    = readIntLe(20, chunk)
        outRect.bottom = readIntLe(24, chunk)
    }

    /**
     * Appends value as four bytes, least significant first; for example, 0x01020304 is written as
     * 04 03 02 01.
     */
    fun ByteArrayOutputStream.writeIntLe(value: Int) {
        write((value       ) and 0xFF)
        write((value shr 8 ) and 0xFF)
        write((value shr 16) and 0xFF)
        write((value shr 24) and 0xFF)
    }

    /**
     * Overwrites four existing bytes in the same low-byte-first order; toByte keeps only the low
     * eight bits of each shifted value, so no mask is needed.
     */
    fun ByteArray.putIntLe(offset: Int, value: Int) {
        this[offset    ] = value.toByte()
        this[offset + 1] = (value shr 8).toByte()
        this[offset + 2] = (value shr 16).toByte()
        this[offset + 3] = (value shr 24).toByte()
    }

    /**
     * Reads a little-endian int from [chunk] at [offset].
     */
    fun readIntLe(offset: Int, chunk: ByteArray): Int =
        (chunk[offset].toInt() and 0xFF) or
                ((chunk[offset + 1].toInt() and 0xFF) shl 8) or
                ((chunk[offset + 2].toInt() and 0xFF) shl 16) or
                ((chunk[offset + 3].toInt() and 0xFF) shl 24)

    /**
     * Returns null when no file resolves, when the XML holds no selector, or when a chunk already
     * in the PNG fails NinePatch.isNinePatchChunk.
     */
    fun loadDrawable(
        drawableDir: String,
        drawableName: String?,
        context: Context
    ): Drawable? {
        val drawablePath = resolveFilePath("$drawableDir/$drawableName") ?: return null

        return when {
            // ── XML Drawable ──────────────────────────────────────────────
            drawablePath.endsWith(".xml") -> {

                var stateListDrawable: StateListDrawable? = null

                // The finally block closes this stream even when parsing throws.
                val xmlFileStream = FileInputStream(File(drawablePath))
                try {
                val parser = XmlPullParserFactory.newInstance().newPullParser().apply {
                    setInput(xmlFileStream, "UTF-8")
                }

                var event = parser.eventType
                while (event != XmlPullParser.END_DOCUMENT) {
                    // parser.name is null for text and document events, so the tag-name
                    // comparisons simply fail on those events.
                    val name = parser.name
                    when {
                        event == XmlPullParser.START_TAG && name == "selector" -> {
                            stateListDrawable = StateListDrawable()

                            // The inner loop starts on the selector START_TAG itself and reads on
                            // until END_DOCUMENT, so every item after the selector is handled here
                            // rather than by the outer loop.
                            var selectorEvent = parser.eventType
                            while (selectorEvent != XmlPullParser.END_DOCUMENT) {
                                val selectorName = parser.name
                                when {
                                    selectorEvent == XmlPullParser.START_TAG && selectorName == "item" -> {
                                        var drawable: Drawable? = null
                                        val count = parser.attributeCount
                                        // Collects the state ids of attributes set to true. An
                                        // item with none gets an empty array, which
                                        // StateListDrawable matches in any state, so the order of
                                        // items in the file decides which one wins.
                                        val attributes = mutableListOf<Int>()

                                        for (i in 0 until count) {
                                            val key = parser.getAttributeName(i)
                                            var value = parser.getAttributeValue(i)

                                            when {
                                                // The @drawable/ prefix is stripped so that the
                                                // referenced name resolves against the same
                                                // drawableDir.
                                                key.startsWith("android:drawable") -> {
                                                    if (value.startsWith("@drawable/")) value = value.replace("@drawable/", "")
                                                    drawable = loadDrawable(drawableDir, value, context)
                                                }
                                                else -> {
                                                    // NAMES and STATES must stay
                                                    // index-aligned. An attribute counts only when its
                                                    // value is exactly "true".
                                                    val attrIndex = StateAttributes.NAMES.indexOf(key)
                                                    // An attribute set to "false" adds nothing, so
                                                    // negated states cannot be expressed.
                                                    if (attrIndex != -1 && value == "true") {
                                                        attributes.add(StateAttributes.STATES[attrIndex])
                                                    }
                                                }
                                            }
                                        }

                                        // Items whose drawable could not be loaded are dropped
                                        // from the selector.
                                        if (drawable != null) {
                                            stateListDrawable?.addState(attributes.toIntArray(), drawable)
                                        }
                                    }

                                    selectorEvent == XmlPullParser.END_TAG && selectorName == "selector" -> {
                                        print("")
                                    }
                                }
                                selectorEvent = parser.next()
                            }
                        }
                    }
                    event = parser.next()
                }
                } finally {
                    xmlFileStream.close()
                }

                stateListDrawable
            }

            // ── 9-Patch PNG ───────────────────────────────────────────────
            drawablePath.endsWith(".9.png") -> {
                // ninePatchChunk is null when the PNG carries no compiled chunk; such a file goes
                // through the branch that builds a chunk from its painted border.
                val containerBitmap = BitmapFactory.decodeFile(drawablePath)
                val chunk = containerBitmap.ninePatchChunk

                // Synthesise a basic 9-patch chunk if the PNG doesn't have one
                if (chunk == null) {
                    val w = containerBitmap.width
                    val h = containerBitmap.height

                    val data = ByteArrayOutputStream()

                    // Reserves a 32-byte header. Its first four bytes and the padding ints at 12
                    // to 24 are filled in after the divider data has been appended.
                    repeat(32) { data.write(0) }

                    // Reads the top border row without its two corner pixels, so index 0 here is
                    // bitmap column 1.
                    val colorX   = IntArray(w - 2)
                    containerBitmap.getPixels(colorX, 0, w, 1, 0, w - 2, 1)

                    val firstX   = colorX[0] == Color.BLACK
                    val lastX    = colorX[colorX.size - 1] == Color.BLACK

                    var previous = 0
                    var divX     = 0

                    for (i in colorX.indices) {
                        // Each colour change records its index as a divider. For example,
                        // transparent, black, black, transparent writes 1 and 3, giving divX 2.
                        if (previous != colorX[i]) { divX++; data.writeIntLe(i); previous = colorX[i] }
                    }
                    // A black run that reaches the last pixel is closed by writing colorX.size as
                    // its end.
                    if (lastX) { divX++; data.writeIntLe(colorX.size) }

                    // Region count is one more than divX, reduced by one for a black run at either
                    // end; the example above gives 3.
                    var numX = if (firstX) divX else divX + 1
                    if (lastX) numX--

                    val colorY = IntArray(h - 2)
                    // Reads the left border column with stride 1, one pixel per row, again
                    // skipping both corners.
                    containerBitmap.getPixels(colorY, 0, 1, 0, 1, 1, h - 2)

                    val firstY = colorY[0] == Color.BLACK
                    val lastY  = colorY[colorY.size - 1] == Color.BLACK

                    previous     = 0
                    var divY     = 0

                    for (i in colorY.indices) {
                        if (previous != colorY[i]) { divY++; data.writeIntLe(i); previous = colorY[i] }
                    }

                    if (lastY) { divY++; data.writeIntLe(colorY.size) }

                    var numY = if (firstY) divY else divY + 1
                    if (lastY) numY--

                    repeat(numX * numY) { data.writeIntLe(1) }

                    val chunkBytes = data.toByteArray()

                    // Header bytes: a leading 1, the x and y divider counts, then the region
                    // count.
                    chunkBytes[0 ] = 1
                    chunkBytes[1 ] = divX.toByte()
                    chunkBytes[2 ] = divY.toByte()
                    chunkBytes[3 ] = (numX * numY).toByte()

                    // The bottom border row gives horizontal padding: the first black index
                    // becomes left, and the distance from the last black pixel to the inner right
                    // edge becomes right.
                    val bottomPixels = IntArray(containerBitmap.width - 2)
                    containerBitmap.getPixels(
                        bottomPixels, 0,
                        containerBitmap.width - 2,
                        1, containerBitmap.height - 1,
                        containerBitmap.width - 2, 1
                    )

                    // Without any black pixel, the padding bytes keep the zeros written by the
                    // header.
                    for (i in 0 until containerBitmap.width - 2) {
                        if (Color.BLACK == bottomPixels[i]) {
                            chunkBytes.putIntLe(12, i); break
                        }
                    }

                    // For example, with 10 inner columns and the last black pixel at index 7,
                    // right padding is 10 - 7 - 1 = 2.
                    for (i in (0 until containerBitmap.width - 2).reversed()) {
                        if (Color.BLACK == bottomPixels[i]) {
                            chunkBytes.putIntLe(16, (containerBitmap.width - 2) - i - 1); break
                        }
                    }

                    // The right border column gives the top and bottom padding in the same way.
                    val rightPixels = IntArray(containerBitmap.height - 2)
                    containerBitmap.getPixels(
                        rightPixels, 0,
                        1, containerBitmap.width - 1, 1,
                        1, containerBitmap.height - 2
                    )

                    for (i in 0 until containerBitmap.height - 2) {
                        if (Color.BLACK == rightPixels[i]) {
                            chunkBytes.putIntLe(20, i); break
                        }
                    }

                    for (i in (0 until containerBitmap.height - 2).reversed()) {
                        if (Color.BLACK == rightPixels[i]) {
                            chunkBytes.putIntLe(24, (containerBitmap.height - 2) - i - 1); break
                        }
                    }

                    data.close()

                    val skip = Rect()
                    // Only the padding fields of chunkBytes are read back here; the chunk handed
                    // to NinePatchDrawable is built separately below.
                    readNinePatchPadding(chunkBytes, skip)

                    val res    = context.resources
                    val width  = containerBitmap.width
                    val height = containerBitmap.height

                    val xDivs = mutableListOf<StretchRegion>()
                    val xEnd  = width - 1
                    var i = 1
                    var currentXStart = -1
                    // Scans top-border columns 1 to width-2 for opaque pure black and stores runs
                    // in inner-image coordinates. Black at bitmap columns 3 to 5 gives start 2 and
                    // end 5, one past the run.
                    while (i < xEnd) {
                        val px    = containerBitmap.getPixel(i, 0)
                        val alpha = Color.alpha(px)
                        val red   = Color.red(px)
                        val green = Color.green(px)
                        val blue  = Color.blue(px)
                        if (alpha == 0xFF && red == 0 && green == 0 && blue == 0) {
                            if (currentXStart == -1) currentXStart = i - 1
                        } else if (currentXStart != -1) {
                            xDivs.add(StretchRegion().apply { start = currentXStart; end = (i - 1) })
                            currentXStart = -1
                        }
                        i++
                    }

                    // A run still open at the right edge ends at width - 2, the inner width.
                    if (currentXStart != -1) {
                        val seg = StretchRegion()
                        seg.start = currentXStart
                        seg.end   = width - 2
                        xDivs.add(seg)
                    }

                    val yDivs = mutableListOf<StretchRegion>()
                    val yEnd  = height - 1
                    i = 1
                    var currentYStart = -1
                    // Same scan down the left border, from row 1 to height-2, in inner-image
                    // coordinates.
                    while (i < yEnd) {
                        val px    = containerBitmap.getPixel(0, i)
                        val alpha = Color.alpha(px)
                        val red   = Color.red(px)
                        val green = Color.green(px)
                        val blue  = Color.blue(px)
                        if (alpha == 0xFF && red == 0 && green == 0 && blue == 0) {
                            if (currentYStart == -1) currentYStart = i - 1
                        } else if (currentYStart != -1) {
                            yDivs.add(StretchRegion().apply { start = currentYStart; end = (i - 1) })
                            currentYStart = -1
                        }
                        i++
                    }

                    // A run still open at the bottom edge ends at height - 2, the inner height.
                    if (currentYStart != -1) {
                        val seg = StretchRegion()
                        seg.start = currentYStart
                        seg.end   = height - 2
                        yDivs.add(seg)
                    }

                    // Drops the one-pixel border so the drawable shows only the inner image.
                    val renderBitmap = Bitmap.createBitmap(
                        containerBitmap,
                        1, 1,
                        containerBitmap.width  - 2,
                        containerBitmap.height - 2
                    )

                    // Each stretch region contributes two ints, start and end, so the x divider
                    // count is twice the region count.
                    val numXDivs = xDivs.size shl 1
                    // Fixed header bytes plus four bytes per x divider int and eight per y region;
                    // one x region and one y region give 68 + 8 + 8 = 84 bytes.
                    val totalChunkSize = 68 + (numXDivs shl 2) + (yDivs.size shl 3)

                    // Uses native byte order, unlike the little-endian chunk synthesised above.
                    val internalChunk = ByteBuffer.allocate(totalChunkSize).order(ByteOrder.nativeOrder())
                    internalChunk.put(1.toByte())
                    internalChunk.put(numXDivs.toByte())
                    internalChunk.put((yDivs.size shl 1).toByte())
                    internalChunk.put(9.toByte())
                    // Seven zero ints follow the four count bytes; padding reaches the drawable
                    // separately through skip.
                    internalChunk.putInt(0)
                    internalChunk.putInt(0)
                    internalChunk.putInt(0)
                    internalChunk.putInt(0)
                    internalChunk.putInt(0)
                    internalChunk.putInt(0)
                    internalChunk.putInt(0)

                    // All x pairs come before all y pairs, in the order of the counts written at
                    // the start.
                    for (xDiv in xDivs) {
                        internalChunk.putInt(xDiv.start)
                        internalChunk.putInt(xDiv.end)
                    }

                    for (yDiv in yDivs) {
                        internalChunk.putInt(yDiv.start)
                        internalChunk.putInt(yDiv.end)
                    }

                    // Nine ints of 1 fill the slots counted by the 9 written in the fourth header
                    // byte.
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)
                    internalChunk.putInt(1)

                    // The stripped bitmap, the native-order chunk and the padding from the border
                    // scan are combined here.
                    NinePatchDrawable(res, renderBitmap, internalChunk.array(), skip, null)
                } else {
                    // ── Chunk already compiled into the PNG ─────────────────
                    val skip = Rect()
                    // Padding comes from the compiled chunk itself, at offsets 12 to 24.
                    readNinePatchPadding(chunk, skip)
                    if (NinePatch.isNinePatchChunk(chunk)) {
                        containerBitmap.density = 480
                        NinePatchDrawable(context.resources, containerBitmap, chunk, skip, null)
                    } else {
                        // A chunk that fails the format check yields no drawable.
                        null
                    }
                }
            }

            // ── Regular image ─────────────────────────────────────────────
            isImagePath(drawablePath, false) -> BitmapDrawable(context.resources, drawablePath)

            else -> null
        }
    }
}
