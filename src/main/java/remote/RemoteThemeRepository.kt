package remote

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.assetpacks.AssetPackLocation
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.assetpacks.AssetPackStates

/**
 * The theme asset pack ("themeassets") delivered through Play Asset Delivery: whether it is on
 * the device, fetching it, and the listeners that follow the fetch.
 */
class RemoteThemeRepository(context: Context) {

    /** Holds the asset pack manager the fetch goes through. */
    class Downloader(@JvmField val manager: AssetPackManager)

    @JvmField
    val downloader = Downloader(AssetPackManagerFactory.getInstance(context))

    fun registerListener(listener: AssetPackStateUpdateListener) = downloader.manager.registerListener(listener)

    fun unregisterListener(listener: AssetPackStateUpdateListener) = downloader.manager.unregisterListener(listener)

    fun fetch(packNames: List<String>): Task<AssetPackStates> = downloader.manager.fetch(packNames)

    /** Null until the pack has been fetched. */
    fun packLocation(packName: String): AssetPackLocation? = downloader.manager.getPackLocation(packName)
}
