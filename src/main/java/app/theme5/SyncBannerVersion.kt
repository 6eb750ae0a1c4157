/*
 * Compares the stored banner version with latest and downloads banner config only when needed.
 * With a non-empty local config, a higher stored version emits Failure and an equal one emits
 * Success(true). In every other case it downloads, passes any non-Success result on unchanged, and
 * on success stores latest and emits saveBanners().
 */
package app.theme5

import banner.BannerConfigManager
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ThemeRepositoryImpl.syncBannerVersion(
    latest: Int,
    collector: FlowCollector<Result<*>>
) {
    val context = context

    val config = BannerConfigManager.loadBannerConfig(context)

    val ref = resourceRef

    // A null config gives false here, so the version check still runs; only a config whose count
    // is 0 skips it.
    val isEmpty = config?.count == 0

    if (!isEmpty) {
        val current = settingRepository.preferences.getInt("prefs_current_banner_version", -1)

        // 本地版本 > 最新版本
        if (current > latest) {
            val message = "Banner version is illegal, current=$current, latest=$latest"

            collector.emit(Result.Failure(message))

            return
        }

        // 版本一致
        if (current == latest) {
            collector.emit(Result.Success(true))

            return
        }
    }

    val downloadResult = BannerConfigManager.downloadBannerConfig(
        context,
        ref,
        "banner_config_emoji"
    )

    if (downloadResult !is Result.Success) {
        collector.emit(downloadResult)

        return
    }

    // 更新本地版本
    settingRepository.preferences.edit().putInt("prefs_current_banner_version", latest).apply()

    collector.emit(saveBanners())
}
