package app.ui

import app.theme5.ThemeRepositoryImpl
import app.theme5.syncThemeVersion
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM
import com.ym.mobile.common.helper.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's theme load, started once the theme assets are on the device: the catalogue is
 * brought up to the assets' version and the outcome lands in [HomeVM.uiState], which the tabs
 * collect. The continuation argument is unused (callers pass null).
 */
class HomeLoadAction(
    private val viewModel: HomeVM,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = Result.Loading()
        (viewModel.themeRepository as ThemeRepositoryImpl).syncThemeVersion { viewModel.uiState.value = it }
    }
}
