package app.theme5

import app.transform.Transform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** The latest values of [flows] together, each time one of them emits, made into one value by [transform]. */
class ThemeFlow(
    private val flows: Array<Flow<*>>,
    private val transform: Transform
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.asList()) { values: Array<Any?> -> transform(values) }.collect(collector)
    }
}
