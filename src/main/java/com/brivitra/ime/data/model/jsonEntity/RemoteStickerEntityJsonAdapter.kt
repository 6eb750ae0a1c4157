/*
 * Converts RemoteStickerEntity to and from a JSON object. fromJson collects each key into a
 * nullable local. After the object ends, it checks that all eight required values were seen and
 * throws a missing-property error for the first absent one in declaration order. Only reward_ads
 * has a default, so the mask chooses between the plain constructor and the reflective synthetic
 * defaults constructor. toJson writes all nine keys; extra is never read or written.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteStickerEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RemoteStickerEntity>() {
  /**
   * Key order defines the indexes 0 to 8 matched in fromJson's when; changing one requires
   * changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("folder", "name",
      "sticker_tab_link", "stickers", "tab_icon", "thumbnail_links", "thumbnails", "zip_link",
      "reward_ads")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "folder")

  /**
   * Shared by the three List<String> properties.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stickers")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "rewardAds")

  /**
   * Holds the reflective constructor after its first lookup, so later parses on the defaults path
   * skip the lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<RemoteStickerEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"RemoteStickerEntity"})"

  override fun fromJson(reader: JsonReader): RemoteStickerEntity {
    var folder: String? = null
    var name: String? = null
    var stickerTabLink: String? = null
    var stickers: List<String>? = null
    var tabIcon: String? = null
    var thumbnailLinks: List<String>? = null
    var thumbnails: List<String>? = null
    var zipLink: String? = null
    // Starts at false rather than null, so the reflective path, which passes it without a check,
    // always has a value for the primitive boolean slot.
    var rewardAds: Boolean? = false
    // Only bit 8 (value 256), the position of rewardAds, is ever cleared here.
    var localMask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails immediately, while an absent key is only
        // detected after the loop.
        0 -> folder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folder", "folder", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> stickerTabLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stickerTabLink",
            "sticker_tab_link", reader)
        3 -> stickers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stickers", "stickers",
            reader)
        4 -> tabIcon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabIcon", "tab_icon", reader)
        5 -> thumbnailLinks = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnailLinks",
            "thumbnail_links", reader)
        6 -> thumbnails = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnails", "thumbnails",
            reader)
        7 -> zipLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipLink", "zip_link", reader)
        8 -> {
          rewardAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAds", "reward_ads", reader)
          // -257 is ~256: this clears bit 8, recording that rewardAds came from JSON.
          localMask0 = localMask0 and (-257)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -257 means reward_ads was read, so the direct constructor is used. Example: eight
    // required keys without reward_ads leave the mask at -1, which sends parsing through the
    // reflective constructor and gives rewardAds its default of false.
    return if (localMask0 == (-257)) {
      // All parameters with defaults are set, invoke the constructor directly
      RemoteStickerEntity(
          folder = folder ?: throw Util.missingProperty("folder", "folder", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          stickerTabLink = stickerTabLink ?: throw Util.missingProperty("stickerTabLink", "sticker_tab_link",
              reader),
          stickers = stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
          tabIcon = tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
          thumbnailLinks = thumbnailLinks ?: throw Util.missingProperty("thumbnailLinks", "thumbnail_links",
              reader),
          thumbnails = thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
          zipLink = zipLink ?: throw Util.missingProperty("zipLink", "zip_link", reader),
          rewardAds = rewardAds!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: RemoteStickerEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          List::class.java, List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor =
          it }
      // Required values are checked here in the same order as on the direct path, so both paths
      // report a missing key the same way. Bit 8 is still set, so the constructor applies the
      // rewardAds default in place of the passed false.
      localConstructor.newInstance(
          folder ?: throw Util.missingProperty("folder", "folder", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          stickerTabLink ?: throw Util.missingProperty("stickerTabLink", "sticker_tab_link", reader),
          stickers ?: throw Util.missingProperty("stickers", "stickers", reader),
          tabIcon ?: throw Util.missingProperty("tabIcon", "tab_icon", reader),
          thumbnailLinks ?: throw Util.missingProperty("thumbnailLinks", "thumbnail_links", reader),
          thumbnails ?: throw Util.missingProperty("thumbnails", "thumbnails", reader),
          zipLink ?: throw Util.missingProperty("zipLink", "zip_link", reader),
          rewardAds,
          localMask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RemoteStickerEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, so parsing the output always takes the direct-constructor
    // path.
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
