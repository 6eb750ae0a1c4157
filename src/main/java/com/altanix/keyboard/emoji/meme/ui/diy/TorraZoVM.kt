package com.altanix.keyboard.emoji.meme.ui.diy

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.keyboard.theme.ThemeUtils
import app.theme.BorderKey
import app.theme.ImageValue
import app.theme.KeyRadius
import app.theme.ThemeValues
import app.theme.ValueKey
import app.theme.db.TorraZoEntity
import app.theme2.LocalThemeId
import app.theme5.ThemeRepositoryImpl
import app.theme5.createDraftTheme
import app.theme5.importCustomTheme
import app.theme5.themeNameChecker
import com.ym.mobile.common.helper.Result
import dao.DiyThemeCallable
import dao.DiyThemeInsertCallable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import status.ThemeStatus
import touch.ButtonTouchEffect

/** What the shape page shows: the shapes to choose from and the theme being edited. */
class KeyShapeOptions(val radius: List<KeyRadius>, val diffValue: ThemeValues)

/** What the touch-effect page shows: every effect and the chosen one. */
class TouchEffectOptions(val touchEffects: List<ButtonTouchEffect>, val selected: ButtonTouchEffect)

/** What the background page shows: the image background's blur and dim switches, if it is an image. */
class BackgroundOptions(val hasImage: Boolean, val blurBackground: Boolean, val backgroundDimming: Boolean)

/**
 * The DIY editor's state, shared by its pages (activity-scoped): the theme values being edited, the
 * draft row in diy_theme they belong to, and saving them as a named DIY theme.
 */
class TorraZoVM(private val repository: ThemeRepositoryImpl) : ViewModel() {

    companion object {
        /** Corner radii offered by the shape page, in dp. */
        val RADII = listOf(0, 2, 4, 6).map { KeyRadius(it) }
    }

    /** The theme being edited; the pages copy it and hand the copy to [updateTheme]. */
    @JvmField
    var currentThemeState: ThemeValues? = null

    private val theme = MutableLiveData<ThemeValues>()

    val themeValues: LiveData<ThemeValues> = theme

    val colorOptionsState: LiveData<Result<KeyShapeOptions>> = theme.map { Result.Success(KeyShapeOptions(RADII, it)) }

    val colorStatusState: LiveData<TouchEffectOptions> =
        theme.map { TouchEffectOptions(ButtonTouchEffect.values().toList(), it.buttonTouchEffect) }

    val themeNameState: LiveData<BackgroundOptions> = theme.map {
        val image = it.valueMap[ValueKey.KeyboardBackground] as? ImageValue
        BackgroundOptions(image != null, image?.isBlur == true, image?.isDim == true)
    }

    /** The DIY themes the user saved (the DIY tab's list), the latest first. */
    val savedThemes: LiveData<List<TorraZoEntity>> = RoomSQLiteQuery.acquire(
        "SELECT * FROM diy_theme WHERE status = ? ORDER BY custom_id DESC", 1
    ).let { query ->
        query.bindString(1, ThemeStatus.Saved.name)
        CoroutinesRoom.createFlow(repository.torraZoDao.database, false, arrayOf("diy_theme"), DiyThemeCallable(repository.torraZoDao, query, 0))
            .map { @Suppress("UNCHECKED_CAST") (it as List<TorraZoEntity>) }.asLiveData()
    }

    /** The draft row the edits belong to, once [createDraft] has made it. */
    val draft = MutableLiveData<TorraZoEntity>()

    init {
        // Shadow on, 6dp corners, no touch effect, a 1dp black border; no colours or images yet.
        updateTheme(ThemeValues(LinkedHashMap<Any?, Any?>(), null, 30))
    }

    fun updateTheme(values: ThemeValues) {
        currentThemeState = values
        theme.value = values
    }

    fun changeButtonShadow(checked: Boolean) {
        val state = currentThemeState ?: return
        updateTheme(ThemeValues.`copy$default`(state, null, null, checked, null, null, 27))
    }

    /** Border on the letter keys. */
    fun changeButtonOutline(checked: Boolean) {
        val state = currentThemeState ?: return
        val border = BorderKey.`copy$default`(state.keyBorder, checked, false, 0, 0f, 14)
        updateTheme(ThemeValues.`copy$default`(state, null, null, false, null, border, 15))
    }

    /** Border on the function keys. */
    fun changeButtonFill(checked: Boolean) {
        val state = currentThemeState ?: return
        val border = BorderKey.`copy$default`(state.keyBorder, false, checked, 0, 0f, 13)
        updateTheme(ThemeValues.`copy$default`(state, null, null, false, null, border, 15))
    }

    fun changeBorderSize(width: Float) {
        val state = currentThemeState ?: return
        val border = BorderKey.`copy$default`(state.keyBorder, false, false, 0, width, 7)
        updateTheme(ThemeValues.`copy$default`(state, null, null, false, null, border, 15))
    }

    /** Starts a new draft (dropping the old one) and edits it. */
    fun createDraft() {
        viewModelScope.launch {
            draft.value = flow { repository.createDraftTheme(this) }.first()
        }
    }

    /** Whether no remote or DIY theme has this name yet. */
    suspend fun isNameFree(name: String?): Boolean = flow { repository.themeNameChecker(name, this) }.first()

    /** Copies a gallery picture into the draft and makes it the keyboard background. */
    fun importBackground(picture: Uri) {
        val entity = draft.value ?: return
        viewModelScope.launch {
            val uri = withContext(Dispatchers.IO) { flow { importCustomTheme(repository, entity, picture) }.first() }
            val state = currentThemeState ?: return@launch
            val values = LinkedHashMap<Any?, Any?>(state.valueMap)
            values[ValueKey.KeyboardBackground] = ImageValue(uri, false, false)
            updateTheme(ThemeValues.`copy$default`(state, values, null, false, null, null, 30))
        }
    }

    /**
     * Writes the edited theme under filesDir/custom_theme/<name> and turns the draft row into the
     * saved theme; gives the id to apply it by.
     */
    suspend fun saveTheme(name: String, preview: Bitmap?): LocalThemeId {
        val entity = draft.value ?: throw IllegalStateException("No draft to save")
        val values = currentThemeState!!
        withContext(Dispatchers.IO) {
            ThemeUtils.writeCustomTheme(repository.context, name, values, preview, false)
        }
        val saved = TorraZoEntity.copy(entity, name, name, ThemeStatus.Saved, 0)
        CoroutinesRoom.execute(repository.torraZoDao.database, true, DiyThemeInsertCallable(repository.torraZoDao, saved, 0))
        draft.value = saved
        return saved.toConfig()
    }
}
