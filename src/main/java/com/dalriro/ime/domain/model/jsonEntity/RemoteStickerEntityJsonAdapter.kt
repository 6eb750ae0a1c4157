/*
 * Converts RemoteStickerEntity to and from JSON with Moshi. fromJson reads each known key into a
 * nullable local, skipping unknown keys and rejecting explicit nulls, then checks that all eight
 * required fields arrived. Only reward_ads has a default, so the mask tracks just that one key. If
 * it was present, the plain constructor is called; otherwise the Kotlin defaults constructor
 * supplies false. toJson writes all nine keys back in a fixed order, using one adapter per value
 * type shared across the fields.
 */
package com.dalriro.ime.domain.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ACCIDENTAL_OVERRIDE",
  "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
  "FINAL_UPPER_BOUND",
  "KotlinRedundantDiagnosticSuppress",
  "PlatformExtensionReceiverOfInline",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
  "UnusedImports"
)
public class RemoteStickerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteStickerEntity>() {
  /**
   * Indices 0–8 here are the case labels in fromJson; reordering the keys without renumbering the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folder", "name",
      "sticker_tab_link", "stickers", "tab_icon", "thumbnail_links", "thumbnails", "zip_link",
      "reward_ads")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "folder")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stickers")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "rewardAds")

  /**
   * Holds the defaults constructor, looked up on the first document without reward_ads and reused
   * after that.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteStickerEntity>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RemoteStickerEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteStickerEntity? = reader.run {
    var folder: String? = null
    var name: String? = null
    var stickerTabLink: String? = null
    var stickers: List<String>? = null
    var tabIcon: String? = null
    var thumbnailLinks: List<String>? = null
    var thumbnails: List<String>? = null
    var zipLink: String? = null
    // Starts false, but this value only matters on the defaults path, where the set mask bit makes
    // the constructor use the declared default instead.
    var rewardAds: Boolean? = false
    // All bits start set. Only bit 8 (value 256) is ever cleared, by reward_ads, because the eight
    // required fields have no defaults to track.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // Required fields clear no mask bit; their presence is checked after the loop with
        // missingProperty.
        0 -> {
          folder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folder", "folder",
              reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          stickerTabLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "stickerTabLink", "sticker_tab_link", reader)
        }
        3 -> {
          stickers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stickers",
              "stickers", reader)
        }
        4 -> {
          tabIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabIcon",
              "tab_icon", reader)
        }
        5 -> {
          thumbnailLinks = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("thumbnailLinks", "thumbnail_links", reader)
        }
        6 -> {
          thumbnails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "thumbnails", "thumbnails", reader)
        }
        7 -> {
          zipLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipLink",
              "zip_link", reader)
        }
        8 -> {
          rewardAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAds",
              "reward_ads", reader)
          mask0 = mask0 and (256.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Unknown keys are consumed whole, nested objects included, so parsing continues at the
          // next key.
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffffeff is -1 with only bit 8 cleared, so this path runs exactly when reward_ads was
    // read, and the cast below is applied to a value that was parsed as non-null.
    if (mask0 == 0xfffffeff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return RemoteStickerEntity(
        folder = folder ?: throw Util.missingProperty("folder", "folder", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        stickerTabLink = stickerTabLink ?: throw Util.missingProperty("stickerTabLink",
            "sticker_tab_link", reader),
        stickers = stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
        tabIcon = tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
        thumbnailLinks = thumbnailLinks ?: throw Util.missingProperty("thumbnailLinks",
            "thumbnail_links", reader),
        thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
        zipLink = zipLink ?: throw Util.missingProperty("zipLink", "zip_link", reader),
        rewardAds = rewardAds as Boolean
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this@RemoteStickerEntityJsonAdapter.constructorRef ?:
        RemoteStickerEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, List::class.java, String::class.java, List::class.java,
        List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@RemoteStickerEntityJsonAdapter.constructorRef = it
        }
    // Example: a document with all eight required keys but no reward_ads leaves mask0 at -1, so
    // bit 8 is set and the constructor takes rewardAds = false from its default. A missing
    // required key still throws here, before construction.
    localConstructor.newInstance(
        /* folder = */ folder ?: throw Util.missingProperty("folder", "folder", reader),
        /* name = */ name ?: throw Util.missingProperty("name", "name", reader),
        /* stickerTabLink = */ stickerTabLink ?: throw Util.missingProperty("stickerTabLink",
            "sticker_tab_link", reader),
        /* stickers = */ stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
        /* tabIcon = */ tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
        /* thumbnailLinks = */ thumbnailLinks ?: throw Util.missingProperty("thumbnailLinks",
            "thumbnail_links", reader),
        /* thumbnails = */ thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails",
            reader),
        /* zipLink = */ zipLink ?: throw Util.missingProperty("zipLink", "zip_link", reader),
        /* rewardAds = */ rewardAds,
        /* constructorMask = */ mask0,
        /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: RemoteStickerEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, including reward_ads when it is false, so the output always has all
    // nine keys.
    writer.beginObject()
    writer.name("folder")
    stringAdapter.toJson(writer, value.folder)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("sticker_tab_link")
    stringAdapter.toJson(writer, value.stickerTabLink)

    writer.name("stickers")
    listOfStringAdapter.toJson(writer, value.stickers)

    writer.name("tab_icon")
    stringAdapter.toJson(writer, value.tabIcon)

    writer.name("thumbnail_links")
    listOfStringAdapter.toJson(writer, value.thumbnailLinks)

    writer.name("thumbnails")
    listOfStringAdapter.toJson(writer, value.thumbnails)

    writer.name("zip_link")
    stringAdapter.toJson(writer, value.zipLink)

    writer.name("reward_ads")
    booleanAdapter.toJson(writer, value.rewardAds)

    writer.endObject()
  }
}
