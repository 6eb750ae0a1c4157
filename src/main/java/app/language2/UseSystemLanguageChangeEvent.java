/*
 * Language event carrying whether the system language should be used. Equality, hash and string
 * form all derive from that one flag.
 */
package app.language2;

public final class UseSystemLanguageChangeEvent implements LanguageEvent {
    public final boolean useSystemLanguage;

    public UseSystemLanguageChangeEvent(boolean useSystemLanguage) {
        this.useSystemLanguage = useSystemLanguage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UseSystemLanguageChangeEvent)) {
            return false;
        }
        UseSystemLanguageChangeEvent useSystemLanguageChangeEvent = (UseSystemLanguageChangeEvent) obj;
        if (this.useSystemLanguage == useSystemLanguageChangeEvent.useSystemLanguage) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal flags give equal hashes, consistent with equals.
        return Boolean.hashCode(this.useSystemLanguage);
    }

    @Override
    public final String toString() {
        // For true this prints UseSystemLanguageChange(useSystemLanguage=true).
        return new StringBuilder("UseSystemLanguageChange(useSystemLanguage=").append(this.useSystemLanguage).append(')').toString();
    }
}
