/*
 * Singleton SearchEvent; when SearchStateCollector gets it, it hides the image in
 * binding.secondView.
 */
package app.keyboard.search;

public final class ClearQueryEvent implements SearchEvent {
    public static final ClearQueryEvent instance = new ClearQueryEvent();
}
