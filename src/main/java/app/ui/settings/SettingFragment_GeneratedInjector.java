package app.ui.settings;

/** What the component implements to inject the settings screen (its fields are set by HiltSettingFragmentBase). */
public interface SettingFragment_GeneratedInjector {
}
