package adapter

import app.language.Language

/** The selected languages; a tap removes one (the view model keeps the last). */
class SelectedLanguageAdapter : LanguageRowAdapter<Language>() {
    override fun name(item: Language): String = item.displayName

    override fun mark(item: Language): String = item.layoutName
}
