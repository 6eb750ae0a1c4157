package app.ads

import android.view.inputmethod.InputMethodSubtype
import app.language.SubtypeWrapper
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.SearchResult
import search.TextPayload

/** J12 add-language search (PipelineCoroutine case 2): names match with or without accents. */
@RunWith(RobolectricTestRunner::class)
class LanguageSearchTest {
    private fun subtype(locale: String) =
        SubtypeWrapper(InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).build(), false)

    @Test
    fun queryWithoutAccentsFindsAccentedName() {
        val old = Locale.getDefault()
        Locale.setDefault(Locale.FRENCH)
        try {
            val french = subtype("fr")
            val list = listOf(french, subtype("de"))
            val result = PipelineCoroutine(3, null, 2).invoke(TextPayload("francais"), list, null) as SearchResult
            assertEquals(listOf(french), result.items)
        } finally {
            Locale.setDefault(old)
        }
    }
}
