/*
 * Content kinds, each with a fixed integer code: Text is 0, Image is 1.
 */
package app.theme.db;

public enum ContentType {
    Text(0),
    Image(1);

    public final int code;

    ContentType(int code) {
        this.code = code;
    }
}
