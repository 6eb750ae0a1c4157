/*
 * Marker type for search events; SearchStateCollector branches on ClearQueryEvent versus
 * QuerySearchEvent.
 */
package app.keyboard.search;

public interface SearchEvent {
}
