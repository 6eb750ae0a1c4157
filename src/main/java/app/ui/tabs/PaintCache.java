package app.ui.tabs;

/**
 * The palette list's click callback (app.ui.list.ItemClickListener kind 0): receiver is the
 * app.ui.list.ThemeDialogHolder whose adapter takes the selection.
 */
public final class PaintCache {
    public final Object receiver;

    public PaintCache(Object receiver) {
        this.receiver = receiver;
    }
}
