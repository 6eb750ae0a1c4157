// Stands in for a Compose pointer-input node entry, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package input;

public class Entry {
    public Owner owner;
    public Info info;

    public void update() { throw new UnsupportedOperationException(); }

    public void release() { throw new UnsupportedOperationException(); }

    public boolean apply(measure.MeasureScope scope, ui.layout.LayoutCoordinates coordinates, motion.Constraints constraints, boolean byParent) {
        throw new UnsupportedOperationException();
    }

    public static class Owner {
        public boolean alive;
    }

    public static class Info {
        public int level;
    }
}
