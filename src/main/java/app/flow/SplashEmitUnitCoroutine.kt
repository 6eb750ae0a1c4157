/*
 * Sends the single SplashSignal value to whichever collector runs this.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Emits [SplashSignal]. */
internal suspend fun FlowCollector<SplashSignal>.emitSignal() {
    this.emit(SplashSignal)
}
