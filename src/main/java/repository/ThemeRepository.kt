package repository

import app.theme.db.ThemeEntity
import app.theme4.ThemeViewState
import com.dalriro.ime.domain.model.entity.BannerEntity
import com.ym.mobile.common.helper.Result
import kotlinx.coroutines.flow.Flow

/**
 * The keyboard themes the app offers: banners of the themes tab, themes by category and the
 * cached list shown before the first page arrives.
 */
interface ThemeRepository {
    fun getBannerThemes(): Flow<Result<List<BannerEntity>>>

    fun getThemes(): Flow<Result<ThemeViewState>>

    fun getPagedThemes(): Flow<List<ThemeEntity>>

    fun getCachedThemes(): List<ThemeEntity>?
}
