package app.touch;

/**
 * Holds the toolbar's search view for SearchLayoutListener side 0, which moves the view's focus
 * line under an anchor once it is laid out.
 */
public final class SearchViewHolder {
    public Object searchView;
}
