/*
 * Stateless language event, shared through the INSTANCE singleton, carrying no data.
 */
package app.language2;

public final class DismissEvent implements LanguageEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
