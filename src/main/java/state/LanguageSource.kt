package state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The add-language screen's first state, before anything is searched: every language. */
object LanguageSource : Flow<LanguageState> {
    override suspend fun collect(collector: FlowCollector<LanguageState>) {
        collector.emit(LanguageState(""))
    }
}
