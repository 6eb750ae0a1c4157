package app.language2;

/**
 * An event the language screen sends to its view model (dismiss, use-system-language switch,
 * remove a language).
 */
public interface LanguageEvent {
}
