/*
 * Holds the pinned header row's root and title views plus a caller-given kind; all three are final
 * and set once.
 */
package app.databinding;

import android.view.View;

/** The pinned clips' header (kind 0). */
public final class ClipboardHeaderBinding {
    public final View root;
    public final View title;
    public final int kind;

    public ClipboardHeaderBinding(View root, View title, int kind) {
        this.root = root;
        this.title = title;
        this.kind = kind;
    }
}
