package comparators;

import java.util.Comparator;

import app.theme.db.ThemeEntity;
import app.theme4.ThemeListItem;

/**
 * Orders themes, or theme list items, by their ordering value; kind tells the callers apart.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(ordering(a), ordering(b));
    }

    private static int ordering(Object o) {
        ThemeEntity theme = o instanceof ThemeListItem ? ((ThemeListItem) o).theme : (ThemeEntity) o;
        return theme.getOrdering();
    }
}
