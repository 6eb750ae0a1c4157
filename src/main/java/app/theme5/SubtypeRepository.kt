/*
 * Holds the context, preferences and subtype store for subtype settings, exposes three flows
 * derived from scope, and edits the enabled subtype list. Emitting a Boolean into scope restarts
 * all three flows. addSubtype and removeSubtype only write through the store and emit nothing, so
 * a caller must emit into scope for the flows to show a change.
 */
package app.theme5

import android.content.Context
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodSubtype
import app.language.Language
import app.language.SubtypeWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest

internal class SubtypeRepository(
    @JvmField internal val context: Context,
    internal val prefs: SharedPreferences,
    internal val settingRepository: SubtypeStore
){
    /**
     * With replay = 1, a collector that subscribes later starts from the most recent trigger
     * value.
     */
    @JvmField internal val scope = MutableSharedFlow<Boolean>(
        replay = 1, extraBufferCapacity = 1
    )
    /**
     * flatMapLatest cancels the flow built for the previous value when a new one arrives, so only
     * the newest load emits; the same holds for the two flows below.
     */
    @JvmField internal val additionalSubtypes = scope.flatMapLatest(
        SubtypeFlowCollectorC(this, null) as suspend (Boolean) -> Flow<List<Language>>
    )
    @JvmField internal val enabledSubtypes = scope.flatMapLatest(
        SubtypeFlowCollectorB(this, null) as suspend (Boolean) -> Flow<Boolean>
    )
    @JvmField internal val availableSubtypes = scope.flatMapLatest(
        SubtypeFlowCollectorA(this, null) as suspend (Boolean) -> Flow<List<SubtypeWrapper>>
    )

    /**
     * Unless already enabled, the subtype is appended at the end and the whole enabled list is saved back.
     */
    suspend fun addSubtype(
        subtype: InputMethodSubtype
    ){
        if (settingRepository.getSubtypes().any { it.equalsWith(subtype) }) return
        settingRepository.getSubtypes()
            .toMutableList()
            .let {
                it.add(subtype)
                return@let it
            }
            .run {
                settingRepository.setSubtypes(this)
            }
    }

    suspend fun removeSubtype(
        subtype: InputMethodSubtype
    ): Boolean {
        val availableList = settingRepository.getSubtypes()
        // With fewer than two enabled subtypes nothing is removed, so at least one stays enabled.
        if(availableList.size < 2){
            return false
        } else {
            availableList.find { subtypeInList ->
                subtypeInList.equalsWith(subtype)
            }
            val enabledList = settingRepository.getSubtypes().toMutableList()
            // Only the first entry matching by equalsWith is removed; with no match nothing is saved.
            val index = enabledList.indexOfFirst{
                it.equalsWith(subtype)
            }
            if (index < 0) return false
            enabledList.removeAt(index)
            settingRepository.setSubtypes(enabledList)
        }
        return true
    }
}
