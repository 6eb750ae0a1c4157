/*
 * Feeds each load result to StateUpdateLambda; a newer result cancels handling of the older one.
 */
package app.ads

import kotlinx.coroutines.flow.collectLatest

suspend fun collectLoadResults(viewModel: InterstitialAdLoader) {
    viewModel.loadResultFlow.collectLatest(StateUpdateLambda(viewModel, null) as suspend (LoadAdResult) -> Unit)
}
