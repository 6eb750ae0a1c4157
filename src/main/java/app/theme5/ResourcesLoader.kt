/*
 * Builds input attributes from an empty EditorInfo and the app's package name. When manager.b is
 * non-null, it emits the result of running a SettingsInLocale job against the app resources;
 * otherwise the flow completes without a value.
 */
package app.theme5

import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.flow.FlowCollector
import locale.SettingsInLocale

internal suspend fun FlowCollector<Any>.loadResources(
    settings: SettingRepository
){
    settings.run {
        val inputAttributes = com.android.inputmethod.latin.s_2(
            EditorInfo(),
            false,
            context.packageName
        )
        val job = SettingsInLocale(this, 1, inputAttributes)
        val manager = com.android.inputmethod.latin.E_2.k
        if (manager.b != null) {
            val res = context.resources
            manager.b()
            val result = job.runInLocale(res, manager.e())
            emit(result)
        }
    }
}
