/*
 * Turns one untyped upstream value into zero or one typed downstream value, with the transform
 * picked by the stage number fixed at construction. Each call to emit selects a branch by stage,
 * casts the value to the type that branch expects, and passes the result to the downstream
 * collector. Some stages map or wrap the value, some keep only one runtime type, and one unwraps a
 * stored result and rethrows its failure. A value of the wrong type makes the cast throw inside
 * emit, so the error reaches whichever flow is being collected.
 */
package app.flow

import app.datastore.DataStoreEmpty
import app.datastore.DataStoreFailure
import app.datastore.DataStoreResult
import app.datastore.DataStoreState
import app.datastore.DataStoreSuccess
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result.Loading
import com.ym.mobile.common.helper.Result
import com.ym.mobile.common.helper.Result.Success
import app.sticker2.StickerItem
import app.sticker2.StickerNativeAdItem
import search.TextPayload
import app.theme.db.ThemeEntity
import app.theme4.ThemeListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Transforms each collected value according to [stage] and forwards the result to [downstream].
 */
class FlowStepRouter(
    val downstream: FlowCollector<Any?>,
    val stage: Int
) : FlowCollector<Any?> {

    /**
     * Suspends until the given flow completes and forwards its items in order, so the fallback
     * branch can pass a whole flow's output through a single emit call.
     */
    suspend fun emitAllFrom(flow: Flow<Any?>) {
        downstream.emitAll(flow)
    }

    /**
     * For stages 0 to 21 this emits at most once per call, and the filter stages may emit nothing;
     * a mismatched type throws before anything is sent downstream.
     */
    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                downstream.emit(BooleanValue(value as Boolean))
            }
            1 -> {
                val typedValue = value as List<ThemeEntity>
                // Each entity becomes one list item in the same order, and an empty list still
                // produces a Success holding an empty list.
                downstream.emit(typedValue.map { ThemeListItem(it) }.let { Success(it) })
            }
            2 -> {
                // Only a success value moves on. A failure rethrows its own throwable, and the
                // state and empty variants raise IllegalStateException.
                val typedValue = value as DataStoreResult<*>
                when (typedValue) {
                    is DataStoreFailure -> throw typedValue.throwable
                    is DataStoreSuccess -> downstream.emit(typedValue.value)
                    is DataStoreState, is DataStoreEmpty ->
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                        )
                }
            }
            3 -> {
                // Stages 3, 4 and 5 each pick a different field from the same AdConfig, and a null
                // config makes the cast throw.
                val typedValue = value as app.ads.AdConfig
                downstream.emit(typedValue.showAdNoteOnBanner)
            }
            4 -> {
                val typedValue = value as app.ads.AdConfig
                downstream.emit(typedValue.delayBetweenRequestAd)
            }
            5 -> {
                val typedValue = value as app.ads.AdConfig
                downstream.emit(typedValue.enableUmpSdk)
            }
            6 -> {
                val typedValue = value
                // Values of any other type are dropped silently, with no emit.
                if (typedValue is app.ads.StickerPackMarkerSub) downstream.emit(typedValue)
            }
            7 -> {
                val typedValue = value
                if (typedValue is app.ads.StickerPackMarker) downstream.emit(typedValue)
            }
            8 -> {
                // Every marker, null included, becomes the same shared ClearAd instance, so each
                // upstream marker yields one clear signal.
                val typedValue = value as app.ads.StickerPackMarker?
                downstream.emit(app.ads.ClearAd.INSTANCE)
            }
            9 -> {
                // Wraps any value, null included, in Success without checking its type.
                downstream.emit(value.let { Success(it) })
            }
            10 -> {
                val typedValue = value as app.theme.ThemeValues
                downstream.emit(app.torrazo.DIYBackgroundViewState(typedValue))
            }
            11 -> {
                // The value must be a TorraZoEntity. Null or any other ThemeEntity subtype makes
                // the second cast throw.
                val typedValue = value as ThemeEntity?
                downstream.emit(typedValue as app.theme.db.TorraZoEntity)
            }
            12 -> {
                val typedValue = value
                // Stages 12, 14, 15 and 16 use the same filter pattern as stage 6, each with its
                // own event type.
                if (typedValue is app.keyboard.search.QuerySearchEvent) downstream.emit(typedValue)
            }
            13 -> {
                val typedValue = value as app.keyboard.search.QuerySearchEvent
                // Surrounding whitespace is removed, so "  cats " becomes "cats", and a blank
                // query becomes empty text.
                downstream.emit(TextPayload(typedValue.query.trim()))
            }
            14 -> {
                val typedValue = value
                if (typedValue is app.language2.DismissEvent) downstream.emit(typedValue)
            }
            15 -> {
                val typedValue = value
                if (typedValue is app.language2.UseSystemLanguageChangeEvent) downstream.emit(typedValue)
            }
            16 -> {
                val typedValue = value
                if (typedValue is app.language2.RemoveLanguageEvent) downstream.emit(typedValue)
            }
            17 -> {
                val typedValue = value as Triple<Boolean, List<String>, List<String>>
                // The triple is unpacked in order: the use-system flag first, then the system
                // languages, then the custom languages.
                downstream.emit((typedValue as Triple<Boolean, List<String>, List<String>>).let { (useSystem, systemLang, customLang) -> app.language2.SuccessState(useSystem, systemLang, customLang) })
            }
            18 -> {
                val typedValue = value as Result<List<com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity>>
                // Loading and Failure are rebuilt so that their type matches Result<List<Any>>. A
                // rebuilt failure keeps only the message.
                val mapped: Result<List<Any>> = when (typedValue) {
                    is Success -> Success(typedValue.data.map { StickerItem(it) })
                    is Loading -> Loading()
                    else -> Failure((typedValue as Failure<List<com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity>>).message)
                }
                downstream.emit(mapped)
            }
            19 -> {
                val typedValue = value as Result<List<com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity>>
                val mapped: Result<List<Any>> = when (typedValue) {
                    is Success -> {
                        // The list is held as a mutable list of Any so that an ad item can be
                        // placed among the sticker items.
                        val list = typedValue.data.map { StickerItem(it) }.toMutableList<Any>()
                        // A native ad slot goes at position 2 once the list is long enough.
                        if (list.size > 2) {
                            val nativeAd = StickerNativeAdItem(Loading<Any>())
                            // For example, five stickers become six items with the ad at index 2,
                            // and the stickers that were at 2 to 4 move to 3 to 5. With two
                            // stickers or fewer, no ad is added. The ad always starts in Loading.
                            list.add(2, nativeAd)
                        }
                        Success(list)
                    }
                    is Loading -> Loading()
                    else -> Failure((typedValue as Failure<List<com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity>>).message)
                }
                downstream.emit(mapped)
            }
            20 -> {
                val typedValue = value as List<ThemeEntity>
                // Keeps only the two listed entity kinds in their original order, and still emits
                // when nothing is left.
                val filtered = typedValue.filter { it is com.brivitra.ime.data.model.entity.RemoteThemeEntity || it is com.dalriro.ime.domain.model.entity.ApkThemeEntity }.let { it as List<ThemeEntity> }
                downstream.emit(filtered)
            }
            21 -> {
                val typedValue = value as List<Any>
                // Wraps the list in Success without changing it.
                downstream.emit(typedValue.let { list -> Success(list) as Any })
            }
            else -> {
                // Any other stage forwards every value of the given flow unchanged.
                @Suppress("UNCHECKED_CAST")
                emitAllFrom(value as Flow<Any?>)
            }
        }
    }
}
