package app.ui.settings;

/** What the component implements to inject the keyboard-height screen (its fields are set by HiltAdjustKeyboardFragmentBase). */
public interface AdjustKeyboardHeightFragment_GeneratedInjector {
}
