// Stands in for kotlin-reflect's ClassId, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package names;

public class ClassId {
    public Name getPackageFqName() { throw new UnsupportedOperationException(); }

    public Name getRelativeClassName() { throw new UnsupportedOperationException(); }

    public static class Name {
        public String asString() { throw new UnsupportedOperationException(); }

        public boolean isRoot() { throw new UnsupportedOperationException(); }
    }
}
