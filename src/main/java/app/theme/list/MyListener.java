package app.theme.list;

/**
 * Receives the click on an item of a theme list (app.ui.list.ItemClickListener kinds 3, 4 and the
 * default): an apk theme, a theme cell or a remote theme, passed unchanged.
 */
public interface MyListener {
    void onItemClick(Object item);
}
