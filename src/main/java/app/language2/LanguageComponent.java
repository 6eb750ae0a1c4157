package app.language2;

/** What the component implements to inject the newer language screen (which has no injected fields). */
public interface LanguageComponent {
}
