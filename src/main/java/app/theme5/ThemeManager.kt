/*
 * Holds the keyboard's current theme object and builds theme objects from stored entities. On
 * construction it reads the saved theme id; when none is saved it stores preset 8 and applies it.
 * createTheme and applyTheme both block on the repository for the id's entity, pick a theme class
 * by entity kind and load its resources. Only applyTheme makes the result current, and it also
 * handles a null entity and an uninstalled APK theme. invalidate checks the current APK theme's
 * package and switches to preset 6 when it is gone.
 */
package app.theme5

import keybackground.KeyBackgroundDrawer as AlternateThemeResources
import app.theme5.SettingRepository as AnalyticsSettings
import analytics.AnalyticsHolder as AnalyticsTracker
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import app.theme.apk.ApkKeyboardTheme as ApkThemeResources
import com.dalriro.ime.domain.model.entity.ApkThemeEntity
import com.brivitra.ime.data.model.entity.LocalThemeEntity
import com.brivitra.ime.data.model.entity.RemoteThemeEntity
import com.google.firebase.analytics.FirebaseAnalytics
import eventparam.StringParam
import app.theme2.ApkThemeId
import app.theme2.LocalThemeId as CustomThemeId
import com.android.inputmethod.keyboard.z_2 as KeyboardThemeSpec
import keybackground.KeyBackgroundDrawer as PreparableThemeResources
import app.theme2.StickerIdItem as PresetThemeId
import app.theme2.RemoteThemeId
import repository.ThemeRepository
import app.theme2.StickerKeyItem as ThemeId
import kotlinx.coroutines.runBlocking
import keybackground.KeyBackgroundDrawer as StandardThemeResources
import app.theme.db.TorraZoEntity as CustomThemeEntity
import app.theme.db.ThemeItem as ResourceThemeEntity
import themestyle.ThemeStyles

class ThemeManager(
    private val mContext: Context,
    val themeRepository: ThemeRepository,
    private val analytics: AnalyticsTracker,
    analyticsSettings: AnalyticsSettings
) : KeyboardViewHost {

    /**
     * Set only at the end of applyTheme. currentTheme and invalidate throw
     * UninitializedPropertyAccessException before any apply succeeds, for example when init finds
     * a saved id whose entity is null.
     */
    private lateinit var mCurrentKeyboardTheme: com.android.inputmethod.keyboard.z_2

    private var themeLoaded = false

    init {
        if (!themeLoaded) {
            // Blocks the constructing thread until the IO read of the current id finishes.
            runBlocking { collectThemes() }
            val repository = themeRepository as ThemeRepositoryImpl
            val themeId = repository.getCurrentThemeId()
            if (themeId == null) {
                // Stores the preset id and applies it, so a new user's keyboard has its look.
                repository.setCurrentThemeId(PresetThemeId(8L))
                applyTheme(PresetThemeId(8L))
                themeLoaded = true
            } else {
                // The saved id is applied only when its entity exists; otherwise no theme is set
                // here.
                val themeEntity = runBlocking { loadTheme(themeId) }
                if (themeEntity != null) {
                    applyTheme(themeId)
                    themeLoaded = true
                }
            }
        }
    }

    override fun currentTheme(): KeyboardThemeSpec {
        return mCurrentKeyboardTheme
    }

    /**
     * Does nothing unless the current theme is an L_2 whose h is ApkThemeResources; in that case
     * those resources are loaded again.
     */
    override fun reloadApkTheme() {
        ((mCurrentKeyboardTheme as? com.android.inputmethod.keyboard.L_2)?.h as? ApkThemeResources)?.load()
    }

    /**
     * Builds a theme for the id without making it current. Each branch casts the id, so the id
     * must match the entity's kind. An entity of none of the first three kinds is cast to
     * RemoteThemeEntity, so a null or other entity throws here.
     */
    override fun createTheme(themeId: ThemeId): com.android.inputmethod.keyboard.z_2 {
        val themeEntity = runBlocking { fetchTheme(themeId) }
        val keyboardTheme: com.android.inputmethod.keyboard.z_2
        // A local entity needs no resource loading, only its id, style and name.
        if (themeEntity is LocalThemeEntity) {
            val id = themeId.numericId().toInt()
            val style = ThemeStyles.styleFor(themeId.numericId().toInt())
            keyboardTheme = com.android.inputmethod.keyboard.B_2(id, style, themeEntity.name)
        } else if (themeEntity is CustomThemeEntity) {
            // The custom entity is also cast to ResourceThemeEntity for the resource loader.
            val resources = StandardThemeResources(mContext, themeEntity as ResourceThemeEntity)
            resources.load()
            val customId = themeId as CustomThemeId
            val style = ThemeStyles.styleFor(themeId.numericId().toInt())
            keyboardTheme = com.android.inputmethod.keyboard.h_2(
                customId.id.toInt(), themeEntity.name, style, customId.subId, resources
            )
        } else if (themeEntity is ApkThemeEntity) {
            val resources = ApkThemeResources(mContext, themeEntity)
            resources.load()
            val apkId = themeId as ApkThemeId
            val style = ThemeStyles.styleFor(themeId.numericId().toInt())
            keyboardTheme = com.android.inputmethod.keyboard.L_2(
                apkId.id.toInt(), themeEntity.name, style, apkId.subId, resources
            )
        } else {
            val remoteEntity = themeEntity as RemoteThemeEntity
            // A remote entity of type 3 takes the AlternateThemeResources branch; every other type
            // takes StandardThemeResources.
            val resources: PreparableThemeResources = if (remoteEntity.type == 3) {
                AlternateThemeResources(mContext, themeEntity as ResourceThemeEntity)
            } else {
                StandardThemeResources(mContext, themeEntity as ResourceThemeEntity)
            }
            resources.load()
            val remoteId = themeId as RemoteThemeId
            val style = ThemeStyles.styleFor(themeId.numericId().toInt())
            keyboardTheme = com.android.inputmethod.keyboard.L_2(
                remoteId.id.toInt(), remoteEntity.name, style, remoteId.subId, resources
            )
        }
        return keyboardTheme
    }

    override fun applyTheme(themeId: ThemeId) {
        // Same lookup as createTheme. The theme becomes current only on the last line, so every
        // early return keeps the previous theme.
        val themeEntity = runBlocking { refreshTheme(themeId) }
        val keyboardTheme: com.android.inputmethod.keyboard.z_2
        if (themeEntity is LocalThemeEntity) {
            val id = themeId.numericId().toInt()
            val style = ThemeStyles.styleFor(themeId.numericId().toInt())
            keyboardTheme = com.android.inputmethod.keyboard.B_2(id, style, themeEntity.name)
        } else if (themeEntity is CustomThemeEntity) {
            val resources = StandardThemeResources(mContext, themeEntity as ResourceThemeEntity)
            resources.load()
            val customId = themeId as CustomThemeId
            val style = ThemeStyles.styleFor(themeId.numericId().toInt())
            keyboardTheme = com.android.inputmethod.keyboard.h_2(
                customId.id.toInt(), themeEntity.name, style, customId.subId, resources
            )
        } else {
            // A missing entity returns at once and leaves the current theme in place.
            if (themeEntity == null) {
                return
            }
            if (themeEntity is ApkThemeEntity) {
                // installed is read from the entity as stored; invalidate writes this flag from a
                // PackageManager check.
                if (!themeEntity.installed) {
                    // The package providing this theme is gone: report it and fall back to the preset theme.
                    val params = listOf(StringParam("package_id", themeEntity.packageName))
                    val bundle = Bundle()
                    for (param in params) {
                        if (param is StringParam) {
                            // Keys are cut to their first 40 characters; package_id is shorter, so
                            // it passes unchanged.
                            bundle.putString(param.key.take(40), param.value)
                        }
                    }
                    (analytics.firebaseAnalytics as FirebaseAnalytics).logEvent("current_apk_theme_not_installed", bundle)
                    val repository = themeRepository as ThemeRepositoryImpl
                    // Stores preset 6, then reads the id back and applies that. The recursion
                    // stops once the applied entity is not an uninstalled APK theme.
                    repository.setCurrentThemeId(PresetThemeId(6L))
                    repository.getCurrentThemeId()?.let {
                        applyTheme(it)
                    }
                    return
                }
                val resources = ApkThemeResources(mContext, themeEntity)
                resources.load()
                val apkId = themeId as ApkThemeId
                val style = ThemeStyles.styleFor(themeId.numericId().toInt())
                keyboardTheme = com.android.inputmethod.keyboard.L_2(
                    apkId.id.toInt(), themeEntity.name, style, apkId.subId, resources
                )
            } else {
                val remoteEntity = themeEntity as RemoteThemeEntity
                val resources: PreparableThemeResources = if (remoteEntity.type == 3) {
                    AlternateThemeResources(mContext, themeEntity as ResourceThemeEntity)
                } else {
                    StandardThemeResources(mContext, themeEntity as ResourceThemeEntity)
                }
                resources.load()
                val remoteId = themeId as RemoteThemeId
                val style = ThemeStyles.styleFor(themeId.numericId().toInt())
                keyboardTheme = com.android.inputmethod.keyboard.L_2(
                    remoteId.id.toInt(), remoteEntity.name, style, remoteId.subId, resources
                )
            }
        }
        mCurrentKeyboardTheme = keyboardTheme
    }

    override fun invalidate() {
        // If the current theme comes from an APK whose package is no longer installed, fall back to the preset theme.
        val t =
            ((mCurrentKeyboardTheme as? com.android.inputmethod.keyboard.L_2)?.h as? ApkThemeResources)
                ?.themeEntity ?: return

        // Check if existing ApkTheme's package exists in app's PackageManager.
        // If it exists, then do nothing.
        val packageExists = try {
            // Only whether this throws matters: NameNotFoundException means the package is not
            // installed, and the returned info is unused.
            mContext.packageManager.getPackageInfo(t.packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }

        // Written into the entity held by the current resources, so later reads of its installed
        // flag match this check.
        t.installed = packageExists
        if (!packageExists) {
            val repository = themeRepository as ThemeRepositoryImpl
            // Same fallback as in applyTheme: store preset 6, then apply whatever id the
            // repository returns.
            repository.setCurrentThemeId(PresetThemeId(6L))

            repository.getCurrentThemeId()?.run {
                applyTheme(this)
            }
        }
    }
}
