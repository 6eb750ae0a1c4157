// Stands in for Compose's MutableVector, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// A growable array: items and size, removeAt shifts the rest down.
package vector;

public class ElementArray {
    public Object[] items;
    public int size;

    public ElementArray(Object[] items) {
        this.items = items;
    }

    public Object removeAt(int index) {
        Object removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }
}
