package app.theme5

import android.content.Context
import android.content.SharedPreferences
import android.view.inputmethod.InputMethodSubtype

internal class SubtypeRepository(
    internal val context: Context,
    internal val prefs: SharedPreferences,
    internal val settingRepository: SettingRepository
){
    private val scope = app.flow.internal.T_2.a(
        1,1,3
    )
    /**
     * All three flows share the one scope built above.
     */
    internal val additionalSubtypes = com.facebook.imagepipeline.nativecode.c_2.n(
        AdditionalSubtypesCollector(this, null), scope
    )
    internal val enabledSubtypes = com.facebook.imagepipeline.nativecode.c_2.n(
        EnabledSubtypesCollector(this, null), scope
    )
    internal val availableSubtypes = com.facebook.imagepipeline.nativecode.c_2.n(
        AvailableSubtypesCollector(this, null), scope
    )

    /**
     * The subtype is appended at the end and the whole enabled list is saved back.
     */
    internal suspend fun addSubtype(
        subtype: InputMethodSubtype
    ){
        settingRepository.loadEnabledSubtypes().contains(subtype)
        settingRepository.loadEnabledSubtypes()
            .toMutableList()
            .let {
                it.add(subtype)
                return@let it
            }
            .run {
                settingRepository.saveEnabledSubtypes(this)
            }
    }

    internal suspend fun removeSubtype(
        subtype: InputMethodSubtype
    ): Boolean {
        val availableList = settingRepository.loadEnabledSubtypes()
        // The last enabled subtype is never removed; false means nothing was saved.
        if(availableList.size < 2){
            return false
        } else {
            availableList.find { subtypeInList ->
                subtypeInList.equalsWith(subtype)
            }
            val enabledList = settingRepository.loadEnabledSubtypes().toMutableList()
            // Only the first entry matching by equalsWith is removed; with no match index is -1
            // and removeAt throws.
            val index = enabledList.indexOfFirst{
                it.equalsWith(subtype)
            }
            enabledList.removeAt(index)
            settingRepository.saveEnabledSubtypes(enabledList)
        }
        return true
    }
}
