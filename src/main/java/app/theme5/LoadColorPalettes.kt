/*
 * Builds one ColorPalette for each entry of the ThemeColorsPalettes typed array, named after the
 * entry's resource and holding its int array. It emits the whole list once, in array order.
 */
package app.theme5

import com.altanix.keyboard.emoji.meme.R
import kotlinx.coroutines.flow.FlowCollector
import model.ColorPalette

internal suspend fun ThemeRepositoryImpl.loadColorPalettes(
    collector: FlowCollector<List<ColorPalette>>
) {
    val colorArray = context.resources.obtainTypedArray(
        R.array.ThemeColorsPalettes
    )

    val result = mutableListOf<ColorPalette>()

    for (i in 0 until colorArray.length()) {
        val resourceId = colorArray.getResourceId(i, 0)

        // Entries that are not resource references read as the default 0 and are skipped.
        if (resourceId <= 0) continue

        val name = context.resources.getResourceEntryName(resourceId)

        val colors = context.resources.getIntArray(resourceId).toList()

        result += ColorPalette(
            name = name,
            colors = colors
        )
    }

    colorArray.recycle()

    collector.emit(result)
}
