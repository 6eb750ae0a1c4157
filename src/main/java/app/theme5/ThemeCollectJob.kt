/*
 * Reads the current theme id once on the IO dispatcher and discards it. The caller suspends until
 * that read completes. ThemeManager's init blocks on this before it reads the id itself.
 */
package app.theme5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

internal suspend fun ThemeManager.collectThemes() {
    // Throws ClassCastException when themeRepository is some other ThemeRepository.
    val repository = themeRepository as ThemeRepositoryImpl
    flow { emit(repository.getCurrentThemeId()) }
        .onEach { }
        .flowOn(Dispatchers.IO)
        .collect()
}
