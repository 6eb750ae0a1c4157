/*
 * Collects values into one ArrayList, either singly or by spreading the contents of an array,
 * collection, iterable or iterator, and later feeds the collected t_2 items to g_2.a along with an
 * android Path. By the time applyToPath runs every item must be a t_2 or null.
 */
package app.upgrade;

import B0.c0_2;

import U2.t_2;

import android.graphics.Path;

import e3.g_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class SpreadList {
    public final ArrayList<Object> items;

    public SpreadList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object value) {
        items.add(value);
    }

    public void addSpread(Object value) {
        // A null value or an empty array adds nothing, and a value that is no container, such as a
        // String, throws UnsupportedOperationException.
        if (value == null) return;
        if (value instanceof Object[]) {
            Object[] array = (Object[]) value;
            if (array.length > 0) {
                items.ensureCapacity(items.size() + array.length);
                Collections.addAll(items, array);
            }
        } else if (value instanceof Collection) {
            items.addAll((Collection<?>) value);
        } else if (value instanceof Iterable) {
            for (Object item : (Iterable<?>) value) {
                items.add(item);
            }
        } else if (value instanceof Iterator) {
            Iterator<?> iterator = (Iterator<?>) value;
            while (iterator.hasNext()) {
                items.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
        }
    }

    public void applyToPath(Path path) {
        // Applies every non-hidden segment to the path, starting with the last one.
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            t_2 segment = (t_2) item;
            c0_2 config = g_2.a;
            if (segment != null && !segment.a) {
                // Each value is scaled as a float, e.g. if k() gives 50, 25 and 180 then g_2.a
                // receives 0.5, 0.25 and 0.5.
                g_2.a(path,
                        segment.d.k() / 100.0f,
                        segment.e.k() / 100.0f,
                        segment.f.k() / 360.0f);
            }
        }
    }

    public SpreadList(int variant, boolean flag) {
        // Both branches create an empty list with default capacity, so variant and flag do not
        // change the result.
        switch (variant) {
            case 1:
                items = new ArrayList<>();
                return;
            default:
                items = new ArrayList<>();
                return;
        }
    }
}
