package repository

import app.theme5.SubtypeStore
import com.android.inputmethod.latin.settings.SettingsValues
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settings read of app.language2.MultiActionLambda kind 11: emits the settings as they stand in
 * the store's preferences. The continuation argument is unused (callers pass null).
 */
class SettingsQuery(
    private val store: SubtypeStore,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (FlowCollector<SettingsValues>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SettingsValues>) {
        collector.emit(SettingsValues(store.prefs))
    }
}
