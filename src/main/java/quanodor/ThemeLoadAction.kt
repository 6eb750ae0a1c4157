package quanodor

import app.theme5.ThemeRepositoryImpl
import app.theme5.syncThemeVersion
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM
import com.ym.mobile.common.helper.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm screen's load once the theme assets are on the device: the catalogue version stored in
 * the preferences is read and brought up to the assets' one, and the outcome lands in
 * [QuanoDorVM.stateHolder]. The continuation argument is unused (callers pass null).
 */
class ThemeLoadAction(
    private val viewModel: QuanoDorVM,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is published first so observers see progress before the stored preference arrives.
        viewModel.stateHolder.value = Result.Loading()
        (viewModel.themeRepository as ThemeRepositoryImpl).syncThemeVersion { viewModel.stateHolder.value = it }
    }
}
