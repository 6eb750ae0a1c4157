/*
 * Imports local themes once for each LIMIT value. A stored theme_version equal to LIMIT emits
 * Success(true) at once. Otherwise importLocalThemes runs and its failure message is passed on as
 * a Failure.
 */
package app.theme5

import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ThemeRepositoryImpl.syncThemeVersion(
    collector: FlowCollector<Result<Boolean>>
) {
    val currentVersion = settingRepository.preferences.getInt("theme_version", -1)

    // 已同步
    if (currentVersion == LIMIT) {
        collector.emit(Result.Success(true))

        return
    }

    val result = importLocalThemes()

    if (result !is Result.Success) {
        collector.emit(
            Result.Failure((result as Result.Failure).message)
        )

        return
    }

    // 记录版本
    val editor = settingRepository.preferences.edit()
    // This is written only after a successful import, so a failed run is tried again on the next
    // call.
    editor.putInt("theme_version", LIMIT)
    editor.apply()

    collector.emit(Result.Success(true))
}
