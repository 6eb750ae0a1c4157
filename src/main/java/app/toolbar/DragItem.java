package app.toolbar;

/** Marks a toolbar icon as draggable (ToolbarView.dragItems, by child index); it counts the icon's moves. */
public final class DragItem {
    public int moves;
}
