package app.language.ui;

/** What the component implements to inject the add-language screen (which has no injected fields). */
public interface AddLanguageFragmentInjector {
}
