// Stands in for SoLoader's shared-library entry of its DSO manifest, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// A named library with its hash.
package manifest;

public class SharedLibrary {
    public final int kind;
    public final String name;
    public final String hash;

    public SharedLibrary(int kind, String name, String hash) {
        this.kind = kind;
        this.name = name;
        this.hash = hash;
    }
}
