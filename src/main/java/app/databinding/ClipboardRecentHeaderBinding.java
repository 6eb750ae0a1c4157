/*
 * Holds the recent header row's root, button and title views plus a caller-given kind; all four
 * are final and set only by the constructor.
 */
package app.databinding;

import android.view.View;

/** The recent clips' header with its show-all/show-less button (kind 0). */
public final class ClipboardRecentHeaderBinding {
    public final View root;
    public final View button;
    public final View title;
    public final int kind;

    public ClipboardRecentHeaderBinding(View root, View button, View title, int kind) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.kind = kind;
    }
}
