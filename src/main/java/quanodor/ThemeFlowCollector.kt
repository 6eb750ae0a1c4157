/*
 * Relays one of two theme flows into the given collector, chosen by type. A type of 0 treats key
 * as a StickerKeyItem and relays that item's theme flow. Any other type relays the selected
 * palette, which is loaded on the IO dispatcher.
 */
package quanodor

import app.theme5.loadSelectedPalette
import app.theme5.ThemeRepositoryImpl
import app.theme2.StickerKeyItem
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow

internal suspend fun QuanoDorVM.ThemeFlowCollector(type: Int, collector: FlowCollector<Any?>, key: Any) {
    if (type == 0) {
        val keyItem = key as StickerKeyItem
        val themeFlow = (themeRepository as ThemeRepositoryImpl).getThemeFlow(keyItem)
        collector.emitAll(themeFlow)
    } else {
        // Here key must be a Boolean or the cast throws, and its value is not otherwise used.
        key as Boolean
        val repository = themeRepository as ThemeRepositoryImpl
        val upstream = flow { repository.loadSelectedPalette(this) }
        val flowOn = upstream.flowOn(Dispatchers.IO)
        collector.emitAll(flowOn)
    }
}
