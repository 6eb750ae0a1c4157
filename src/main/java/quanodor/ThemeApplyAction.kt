/*
 * Downloads a remote theme, then selects it and reports the result through onResult. A failed
 * download is passed on at once, and no theme is selected. For type 3 themes, the key preview
 * background image is first scaled to the configured preview height and written back over its own
 * file. The renderer must be loaded before its themeConfig and drawableFolder are read.
 */
package quanodor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import ui.drawable.DrawableLoader
import keybackground.KeyBackgroundDrawer as RemoteThemeRenderer
import app.theme5.ThemeRepositoryImpl
import com.ym.mobile.common.helper.Result as BaseResult
import com.ym.mobile.common.helper.Result.Success
import app.theme2.StickerKeyItem as ThemeItem
import themeconfig.ThemeItemType
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.QuanoDorVM
import java.io.File
import java.io.FileOutputStream

suspend fun QuanoDorVM.ThemeApplyAction(
    entity: RemoteThemeEntity,
    themeItem: ThemeItem,
    onResult: (BaseResult<RemoteThemeEntity>, Boolean) -> Unit
) {
    // The cast throws ClassCastException if themeRepository is any other implementation.
    val repository = themeRepository as ThemeRepositoryImpl
    val result = repository.downloadRemoteTheme(entity)

    if (result !is Success) {
        onResult(result, false)
        return
    }

    // Only type 3 themes get the preview image step; every other type goes straight to selection.
    val isTv = entity.type == 3

    if (isTv) {
        val renderer = RemoteThemeRenderer(repository.context, entity)
        renderer.load()

        val module = renderer.themeConfig.styleName
        val keyPreviewHeight = renderer.getDimensionPixelSize("MainKeyboardView.$module", "keyPreviewHeight")
        val previewDrawable = renderer.themeConfig.getItem("MainKeyboardView.$module", "keyPreviewBackground")

        var targetFile: String? = null
        var bitmap: Bitmap? = null

        // The bitmap is decoded only when the config item is a drawable and its resolved path
        // passes isImagePath with true.
        if (previewDrawable != null && previewDrawable.type == ThemeItemType.Drawable) {
            val tvDrawablePath = DrawableLoader.resolveFilePath(renderer.drawableFolder + "/" + previewDrawable.value)
            if (tvDrawablePath != null && DrawableLoader.isImagePath(tvDrawablePath, true)) {
                bitmap = BitmapFactory.decodeFile(tvDrawablePath)
            }
        }

        // The same item is read again, and its path becomes the file to overwrite only if
        // isImagePath accepts it with false.
        val item2 = renderer.themeConfig.getItem("MainKeyboardView.$module", "keyPreviewBackground")
        if (item2 != null && item2.type == ThemeItemType.Drawable) {
            val p = DrawableLoader.resolveFilePath(renderer.drawableFolder + "/" + item2.value)
            if (p != null && DrawableLoader.isImagePath(p, false)) {
                targetFile = p
            }
        }

        // Rescale the key preview background to the configured preview height and overwrite the file.
        if (keyPreviewHeight != null && bitmap != null && keyPreviewHeight != bitmap.height) {
            // For example, a 200x100 bitmap with keyPreviewHeight 150 gives a scale of 1.5 and a
            // 300x150 result, so the aspect ratio is kept; toInt truncates fractional sizes.
            val scale = keyPreviewHeight.toFloat() / bitmap.height
            val scaled = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                true
            )
            val file = File(targetFile!!)
            // The old file is removed and then rewritten as PNG, where the quality value of 100
            // has no effect.
            file.delete()
            FileOutputStream(file).use { stream ->
                scaled.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        }
    }

    // By this point the download has succeeded, so the result passed on wraps the original entity.
    val applied: BaseResult<RemoteThemeEntity> = Success(entity)
    if (applied is Success) {
        selectTheme(themeItem)
    }

    onResult(applied, false)
}
