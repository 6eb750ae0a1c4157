/*
 * Holds every reaction of the theme confirmation screen in one callable class, where the switchId
 * fixed at construction picks one of eight branches: back, download failure, apply click, render a
 * loaded state, fatal error dialog, loading, palette change and APK download prompt. The type the
 * value argument must have depends on that branch. Branches call each other by building new
 * handlers: the apply branch routes results to branch 1, and branch 5 hides the views that branch
 * 3 shows again. All work goes through the activity's binding, theme view model and analytics
 * helper.
 */
package quanodor

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope

import android.widget.Toast
import eventparam.StringParam as KeyValuePair
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import effects.BurstEffect
import effects.ConfettiEffect
import effects.GlowParticleEffect
import effects.PulseRingEffect
import effects.RippleEffect
import app.theme5.ThemeRepositoryImpl
import com.ym.mobile.common.helper.Result.Failure
import com.ym.mobile.common.helper.Result.Success
import app.theme2.ApkThemeId
import app.theme2.LocalThemeId
import app.theme2.RemoteThemeId
import app.theme2.StickerIdItem
import app.theme.db.TorraZoEntity
import themetype.ThemeKind
import touch.ButtonTouchEffect
import model.ColorPalette

import com.bumptech.glide.Glide
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.brivitra.ime.data.model.entity.LocalThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.google.firebase.analytics.FirebaseAnalytics
import com.altanix.keyboard.emoji.meme.R
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity

import java.io.File

import kotlinx.coroutines.launch

/**
 * 主题确认界面的点击与状态处理类
 */
class QuanoDorHandler(
    private val activity: SetQuanoDorActivity,
    private val switchId: Int
) : Function1<Any?, Unit> {

    /**
     * The value is cast to the type the chosen branch expects, so passing the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (switchId) {
            0 -> {
                // 视图点击
                activity.onBackPressed()
            }
            1 -> {
                // 下载失败，记录事件并显示Toast
                val failureState = value as Failure<*>
                // The message's string form becomes the cause parameter of the
                // theme_download_failed event and the Toast text.
                val errorMsg = failureState.message
                // 记录下载失败事件
                val eventParams = listOf(
                    KeyValuePair("cause", errorMsg.toString())
                )
                activity.analyticsHelper.firebaseAnalytics.logEvent(
                    "theme_download_failed", Bundle().apply { eventParams.forEach { putString(it.key, it.value) } }
                )
                Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // 点击应用按钮：按主题类型保存并应用主题，未下载的主题先下载
                val themeViewModel = activity.themeViewModel
                // Any result that is not a Success goes to branch 1, which casts it to Failure, so
                // callers may only pass Success or Failure; openTestKeyboard is passed through to
                // ThemeAnalyticsLogger.
                val successBlock = { result: com.ym.mobile.common.helper.Result<*>, openTestKeyboard: Boolean ->
                    if (result is Success<*>) ThemeAnalyticsLogger(activity, openTestKeyboard).invoke(result)
                    else QuanoDorHandler(activity, 1).invoke(result)
                    Unit
                }
                // With no entity loaded, a click does nothing.
                val themeEntity = themeViewModel.themeEntity ?: return
                // Only these four id types are handled; any other result of toConfig makes the
                // click a no-op.
                val themeId = themeEntity.toConfig()
                val themeManager = themeViewModel.themeManager
                val config = themeViewModel.themeRepository
                when (themeId) {
                    is ApkThemeId -> {
                        // The cast relies on an ApkThemeId only coming from an ApkThemeEntity.
                        val apkEntity = themeViewModel.themeEntity as ApkThemeEntity
                        if (apkEntity.installed) {
                            (config as ThemeRepositoryImpl).setCurrentThemeId(themeId)
                            // The order is repository, theme manager, then view model selection;
                            // the entity is read again afterwards, so the Success carries whatever
                            // the view model holds after selectTheme, and !! throws if that is
                            // null.
                            themeManager.applyTheme(themeId)
                            themeViewModel.selectTheme(themeId)
                            val resultEntity = themeViewModel.themeEntity!!
                            // 处理成功状态
                            successBlock.invoke(Success(resultEntity), true)
                        } else {
                            // 没有下载，请求下载APK主题
                            themeViewModel.confirmEvents.tryEmit(apkEntity)
                        }
                    }

                    is LocalThemeId -> {
                        (config as ThemeRepositoryImpl).setCurrentThemeId(themeId)
                        themeManager.applyTheme(themeId)
                        themeViewModel.selectTheme(themeId)
                        val resultEntity = themeViewModel.themeEntity!!
                        // 处理成功状态
                        successBlock.invoke(Success(resultEntity), true)
                    }

                    is RemoteThemeId -> {
                        val remoteEntity = themeViewModel.themeEntity as RemoteThemeEntity
                        if (remoteEntity.isDownloaded()) {
                            (config as ThemeRepositoryImpl).setCurrentThemeId(themeId)
                            themeManager.applyTheme(themeId)
                            themeViewModel.selectTheme(themeId)
                            val resultEntity = themeViewModel.themeEntity!!
                            // 处理成功状态
                            successBlock.invoke(Success(resultEntity), true)
                        } else {
                            // 没有下载，下载主题
                            themeViewModel.viewModelScope.launch {
                                // Launched in viewModelScope, the download outlives this call but
                                // is cancelled when the view model is cleared; successBlock is
                                // passed on so its result uses the same Success/Failure routing.
                                themeViewModel.ThemeApplyAction(remoteEntity, themeId, successBlock)
                            }
                        }
                    }

                    is StickerIdItem -> {
                        (config as ThemeRepositoryImpl).setCurrentThemeId(themeId)
                        themeManager.applyTheme(themeId)
                        themeViewModel.selectTheme(themeId)
                        val resultEntity = themeViewModel.themeEntity!!
                        // 处理成功状态
                        successBlock.invoke(Success(resultEntity), true)
                    }
                }
            }
            // The value must be a Success whose data is a QuanoDorViewState; the button and loader
            // visibility undo what branch 5 set.
            3 -> {
                // 处理Success状态，更新预览图和按钮
                val successState = value as Success<*>
                activity.binding.btnApply.visibility = View.VISIBLE
                activity.binding.pbLoading.visibility = View.GONE

                val uiState = successState.data as QuanoDorViewState
                val theme = uiState.theme

                // 本地主题
                if (theme is LocalThemeEntity) {
                    // The type code is matched against ThemeKind codes; no match gives null and
                    // reaches the empty branch, leaving the preview views hidden as branch 5 left
                    // them, while the button still updates.
                    when (ThemeKind.values().firstOrNull { it.code == theme.type }) {
                        // DIY主题布局显示
                        ThemeKind.DIY -> {
                            activity.binding.imvColorPalette.visibility = View.VISIBLE
                            activity.binding.imvPreview.visibility = View.GONE
                            activity.binding.touchEffectPreview.visibility = View.VISIBLE

                            // !! throws if no ButtonTouchEffect matches the stored value.
                            val touchEffect = ButtonTouchEffect.fromValue(theme.touchEffect)!!
                            // The mapping goes by ordinal, so ordinals 0, 4 and any above 6 all
                            // get ConfettiEffect; reordering the enum changes which effect is
                            // shown.
                            val effect = when (touchEffect.ordinal) {
                                1 -> RippleEffect(1.0f, 1)
                                2 -> PulseRingEffect(1.0f)
                                3 -> BurstEffect(1.0f)
                                5 -> RippleEffect(1.0f, 0)
                                6 -> GlowParticleEffect(1.0f)
                                else -> ConfettiEffect(1.0f)
                            }.apply {
                                // The effect is marked running before it is handed to the preview
                                // view.
                                running = true
                            }
                            activity.binding.touchEffectPreview.setEffect(effect)
                        }

                        ThemeKind.DEFAULT -> {
                            activity.binding.imvPreview.visibility = View.VISIBLE
                            activity.binding.touchEffectPreview.visibility = View.GONE
                            activity.binding.imvColorPalette.visibility = View.GONE

                            // The file is resolved under the app's files directory; for example,
                            // dataFolder "a" and preview "p.png" give filesDir/theme/a/p.png.
                            Glide.with(activity.binding.imvPreview)
                                .load(File(
                                    File(activity.filesDir, "theme"),
                                    "${theme.dataFolder}/${theme.preview}"
                                ))
                                .into(activity.binding.imvPreview)
                        }

                        else -> {}
                    }
                    //根据主题是否选中来更新按钮的可用状态和显示文本
                    activity.binding.btnApply.isEnabled = !uiState.isSelected

                    activity.binding.btnApply.setText(
                        if (uiState.isSelected) R.string.theme_selected
                        else R.string.apply
                    )
                } else if (theme is RemoteThemeEntity) {
                    //主题是远程主题
                    activity.binding.imvPreview.visibility = View.VISIBLE
                    activity.binding.touchEffectPreview.visibility = View.GONE
                    activity.binding.imvColorPalette.visibility = View.GONE
                    activity.binding.title.visibility = View.GONE

                    activity.binding.imvPreview.let {
                        // The downloaded flag is passed to previewUrl, so the preview source can
                        // differ before and after download.
                        Glide.with(it)
                            .load(activity.remoteThemeRepository.previewUrl(
                                theme.folder,
                                theme.preview,
                                theme.isDownloaded()
                            )).into(it)
                    }

                    val isDownloaded = theme.isDownloaded()
                    // An undownloaded theme always gets an enabled download_btn, whatever the
                    // selection; selection only matters once it is downloaded.
                    if (!isDownloaded) {
                        activity.binding.btnApply.setText(R.string.download_btn)
                        activity.binding.btnApply.isEnabled = true
                    } else {
                        if (uiState.isSelected) {
                            activity.binding.btnApply.setText(R.string.theme_selected)
                            activity.binding.btnApply.isEnabled = false
                        } else {
                            activity.binding.btnApply.setText(R.string.apply)
                            activity.binding.btnApply.isEnabled = true
                        }
                    }
                } else if (theme is ApkThemeEntity) {
                    //主题是APK主题
                    activity.binding.imvPreview.visibility = View.VISIBLE
                    activity.binding.touchEffectPreview.visibility = View.GONE
                    activity.binding.imvColorPalette.visibility = View.GONE
                    activity.binding.title.visibility = View.GONE

                    activity.binding.imvPreview.let {
                        // The package name stands in for the folder, and false is always passed as
                        // the downloaded flag.
                        Glide.with(it)
                            .load(activity.remoteThemeRepository.previewUrl(
                                theme.packageName,
                                theme.preview,
                                false
                            )).into(it)
                    }
                    // Only this branch toggles downloadHint; the other theme types leave it as it
                    // was.
                    if (theme.installed) {
                        activity.binding.downloadHint.visibility = View.GONE
                        if (!uiState.isSelected) {
                            activity.binding.btnApply.setText(R.string.apply)
                            activity.binding.btnApply.isEnabled = true
                        } else {
                            activity.binding.btnApply.setText(R.string.theme_selected)
                            activity.binding.btnApply.isEnabled = false
                        }
                    } else {
                        activity.binding.downloadHint.visibility = View.VISIBLE
                        // This uses R.string.download, not the download_btn string used for remote
                        // themes; pressing it leads branch 2 to emit the APK download request.
                        activity.binding.btnApply.setText(R.string.download)
                        activity.binding.btnApply.isEnabled = true
                    }

                } else if (theme is TorraZoEntity) {
                    activity.binding.imvPreview.visibility = View.VISIBLE
                    activity.binding.touchEffectPreview.visibility = View.GONE
                    activity.binding.imvColorPalette.visibility = View.GONE
                    activity.binding.title.visibility = View.GONE
                    // The preview path comes from the entity itself, given the activity as
                    // context.
                    Glide.with(activity.binding.imvPreview)
                        .load(
                            theme.getPreviewPath(activity)
                        )
                        .into(activity.binding.imvPreview)

                    // Same selection rule as the other installed types: selected means disabled
                    // with the theme_selected text.
                    if (!uiState.isSelected) {
                        activity.binding.btnApply.setText(R.string.apply)
                        activity.binding.btnApply.isEnabled = true
                    } else {
                        activity.binding.btnApply.setText(R.string.theme_selected)
                        activity.binding.btnApply.isEnabled = false
                    }
                }

                // 更新 UI 显示主题名称
                activity.binding.content.tvTitle.text = theme.name
                // 记录查看主题事件，参数名最多保留40个字符
                val eventParams = listOf(
                    KeyValuePair("name", theme.name)
                )
                val bundle = Bundle()
                for (param in eventParams) {
                    if (param is KeyValuePair) {
                        // A key such as "name" has 4 characters and is unchanged; only keys longer
                        // than 40 would be cut, and values are never truncated.
                        bundle.putString(param.key.take(40), param.value)
                    }
                }
                (activity.analyticsHelper.firebaseAnalytics as FirebaseAnalytics)
                    .logEvent("view_theme", bundle)
            }
            4 -> {
                // The value must be a Failure; the dialog cannot be dismissed and its only button
                // finishes the activity, so this error ends the screen.
                val confirmState = value as Failure<*>
                val errorMessage = confirmState.message
                // 显示错误消息对话框
                val dialog = AlertDialog.Builder(activity)
                dialog.setMessage(errorMessage)
                dialog.setCancelable(false)
                dialog.setPositiveButton(R.string.yes) { _, _ -> activity.finish() }
                dialog.show()
            }
            5 -> {
                // 加载中，显示进度条
                activity.binding.btnApply.visibility = View.GONE
                activity.binding.pbLoading.visibility = View.VISIBLE

                activity.binding.touchEffectPreview.visibility = View.GONE
                activity.binding.imvPreview.visibility = View.GONE
                activity.binding.imvColorPalette.visibility = View.GONE
            }
            6 -> {
                // The value must be a ColorPalette; its colors replace the running effect's color
                // list in place, and with no effect set on the preview nothing changes.
                val selectedPalette = value as ColorPalette
                Log.d("SetQuanoDorActivity", "subscribeUI: selectedColorPalette=$selectedPalette")
                activity.binding.touchEffectPreview.model?.let { effect ->
                    effect.colors.clear()
                    effect.colors.addAll(selectedPalette.colors)
                }
            }
            else -> {
                // 请求下载APK主题，显示下载确认对话框
                val themeResType = value as ApkThemeEntity
                Log.d("SetQuanoDorActivity", "subscribeUI: requestDownloadApkTheme=$themeResType")
                AlertDialog.Builder(activity).apply {
                    // 1. 设置 extra 文本：格式化下载源信息（使用主题名称）
                    val extraText = activity.getString(R.string.download_apk_source_desc, themeResType.name)
                    // The formatted string is parsed as HTML in legacy mode, and TextUtils.concat
                    // keeps its spans when it is joined to the plain description.
                    val extra = HtmlCompat.fromHtml(extraText, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    // 2. 设置主消息
                    setMessage(TextUtils.concat(context.getString(R.string.download_source_desc), "\n", extra))
                    setCancelable(false)

                    // 3. 设置正面按钮（传入主题）
                    setPositiveButton(R.string.download) { _, _ ->
                        activity.resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + themeResType.packageName)))
                    }

                    // 4. 设置取消按钮
                    setNegativeButton(R.string.cancel, null)
                    show()
                }
            }
        }
    }
}
