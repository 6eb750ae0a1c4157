package adapter

import app.language.Language

/** The system's languages, shown while the keyboard follows them. */
class SystemLanguageAdapter : LanguageRowAdapter<Language>() {
    override fun name(item: Language): String = item.displayName

    override fun mark(item: Language): String = item.layoutName
}
