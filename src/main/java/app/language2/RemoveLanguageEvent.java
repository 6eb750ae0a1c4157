/*
 * Language event carrying the language to remove. Equality, hash and string form all come from
 * that single value, so two events for equal languages compare equal and hash alike.
 */
package app.language2;

public final class RemoveLanguageEvent implements LanguageEvent {
    public final app.language.Language language;

    /**
     * language is checked for null at construction.
     */
    public RemoveLanguageEvent(app.language.Language language) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveLanguageEvent)) {
            return false;
        }
        RemoveLanguageEvent removeLanguageEvent = (RemoveLanguageEvent) obj;
        // Only the language decides equality, which keeps equals consistent with hashCode.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.language, removeLanguageEvent.language)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.language.hashCode();
    }

    @Override
    public final String toString() {
        // The string form embeds the language's own toString.
        return "RemoveLanguage(language=" + this.language + ")";
    }
}
