package app.themes;

/**
 * The kinds of theme that a deep link's "type" query parameter names by id, as the confirm screen
 * reads them: 1 a DIY theme, 2 a remote theme, 3 an installed APK theme.
 */
public enum ThemeType {
    LOCAL(1),
    REMOTE(2),
    APK(3);

    public final int id;

    ThemeType(int id) {
        this.id = id;
    }
}
