/*
 * Converts LocalStickerEntity to and from JSON with Moshi. fromJson walks the object once and
 * matches each key against a fixed option list. It stores each value and clears that field's bit
 * in a mask. The mask then decides whether the plain constructor can be called or whether the
 * Kotlin defaults constructor must fill in the absent fields. toJson writes all five keys back in
 * a fixed order.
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
public class LocalStickerEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocalStickerEntity>() {
  /**
   * Option indices 0–4 are the case labels in fromJson, so this order must stay in step with the
   * when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "data", "icon",
      "path", "stickers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "stickers")

  /**
   * Holds the defaults constructor, looked up on the first parse that lacks a field and then
   * reused.
   */
  @Volatile
  private var constructorRef: Constructor<LocalStickerEntity>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LocalStickerEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): LocalStickerEntity? = reader.run {
    var name: String? = null
    var zipFile: String? = null
    var iconFile: String? = null
    var folderName: String? = null
    var stickers: List<String>? = null
    // All bits start set, meaning "use the default". Bit 0 is category, bit 1 data, bit 2 icon,
    // bit 3 path and bit 4 stickers. A key given twice keeps its last value.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          // An explicit JSON null throws even though the property has a default; only an absent
          // key falls back to it.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "category",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          zipFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipFile", "data",
              reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          iconFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconFile", "icon",
              reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          folderName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("folderName",
              "path", reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          stickers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stickers",
              "stickers", reader)
          mask0 = mask0 and (16.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, so every key was present and none of the
    // casts below can see null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LocalStickerEntity(
        name = name as String,
        zipFile = zipFile as String,
        iconFile = iconFile as String,
        folderName = folderName as String,
        stickers = stickers as List<String>
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this@LocalStickerEntityJsonAdapter.constructorRef ?:
        LocalStickerEntity::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this@LocalStickerEntityJsonAdapter.constructorRef = it
        }
    // Set bits make the constructor substitute the default. Example: if only category and stickers
    // are given, mask0 is 0xffffffee, so data, icon and path become empty strings and the nulls
    // passed for them are ignored.
    localConstructor.newInstance(
        /* name = */ name,
        /* zipFile = */ zipFile,
        /* iconFile = */ iconFile,
        /* folderName = */ folderName,
        /* stickers = */ stickers,
        /* constructorMask = */ mask0,
        /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: LocalStickerEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every key, even one that holds its default value.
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
