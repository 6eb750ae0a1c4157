/*
 * Converts LocalStickerEntity to and from a JSON object. fromJson reads keys in any order and
 * records in a bitmask which of the five properties appeared. It then calls the plain constructor
 * or Kotlin's synthetic defaults constructor, so absent keys get their declared defaults. toJson
 * writes every property back under its JSON key.
 */
package com.brivitra.ime.data.model.jsonEntity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocalStickerEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalStickerEntity>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson must follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "data", "icon",
      "path", "stickers")

  /**
   * One String adapter is shared by all four String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stickers")

  @Volatile
  private var cachedConstructor: Constructor<LocalStickerEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"LocalStickerEntity"})"

  override fun fromJson(reader: JsonReader): LocalStickerEntity {
    var name: String? = null
    var zipFile: String? = null
    var iconFile: String? = null
    var folderName: String? = null
    var stickers: List<String>? = null
    // Bit i stays set while the i-th parameter is unread and is cleared once its key is read; set
    // bits tell the synthetic constructor which parameters take their defaults.
    var localMask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present key with a JSON null value fails at once rather than falling back to the
          // default.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "category", reader)
          localMask0 = localMask0 and (1).inv()
        }
        1 -> {
          zipFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipFile", "data", reader)
          localMask0 = localMask0 and (2).inv()
        }
        2 -> {
          iconFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconFile", "icon", reader)
          localMask0 = localMask0 and (4).inv()
        }
        3 -> {
          folderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folderName", "path", reader)
          localMask0 = localMask0 and (8).inv()
        }
        4 -> {
          stickers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stickers", "stickers",
              reader)
          localMask0 = localMask0 and (16).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, meaning all five keys were read, so every local is
    // non-null and the casts succeed. Example: only category and stickers present gives -1 & ~1 &
    // ~16 = -18, leaving bits 2, 4 and 8 set, so zipFile, iconFile and folderName take their empty
    // defaults.
    return if (localMask0 == (-32)) {
      // All parameters with defaults are set, invoke the constructor directly
      LocalStickerEntity(
          name = name as String,
          zipFile = zipFile as String,
          iconFile = iconFile as String,
          folderName = folderName as String,
          stickers = stickers as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: LocalStickerEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The mask goes in the Int slot and null in the marker slot, matching the parameter types
      // looked up above.
      localConstructor.newInstance(
          name,
          zipFile,
          iconFile,
          folderName,
          stickers,
          localMask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LocalStickerEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, empty strings included, so parsing this output takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value.name)
    writer.name("data")
    stringAdapter.toJson(writer, value.zipFile)
    writer.name("icon")
    stringAdapter.toJson(writer, value.iconFile)
    writer.name("path")
    stringAdapter.toJson(writer, value.folderName)
    writer.name("stickers")
    listOfStringAdapter.toJson(writer, value.stickers)
    writer.endObject()
  }
}
