/*
 * Compares the requested remote sticker version with the one saved in preferences and emits one
 * result. A newer saved version is a failure, an equal one is an immediate success, and an older
 * one triggers a fetch whose result is passed on.
 */
package app.theme5

import app.result.BaseResult
import app.result.Failure
import app.result.Success
import com.android.inputmethod.latin.settings.Settings
import kotlinx.coroutines.flow.FlowCollector

private suspend fun StickerRepository.RemoteStickerVersionCheck(version: Int, collector: FlowCollector<BaseResult<Boolean>>) {
    val prefs = settingRepository.prefs
    Settings.h
    // A default of -1 means nothing has been saved yet, so any version of 0 or more leads to a
    // fetch.
    val currentVersion = prefs.getInt("prefs_current_remote_sticker_version", -1)

    if (currentVersion > version) {
        collector.emit(Failure("Remote sticker version illegal, current=$currentVersion, latest=$version"))
        return
    }

    if (currentVersion == version) {
        collector.emit(Success(true))
        return
    }

    val fetchResult = fetchRemoteStickers()
    if (fetchResult is Success) {
        Settings.h
        // The version is saved only after a successful fetch, so a failed fetch is attempted again
        // on the next call.
        settingRepository.prefs.edit().putInt("prefs_current_remote_sticker_version", version).apply()
    }

    collector.emit(fetchResult)
}
