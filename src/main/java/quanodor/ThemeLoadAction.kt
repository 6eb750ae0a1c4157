package quanodor

import app.result.Loading
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM

private suspend fun QuanoDorVM.ThemeLoadAction() {
    // Loading is published first so observers see progress before the stored preference arrives.
    previewFlow.value = Loading()
    previewFlow.value = preferenceStore.read()
}
