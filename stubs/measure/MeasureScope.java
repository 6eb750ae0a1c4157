// Stands in for Compose's MeasureScope, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package measure;

public interface MeasureScope {
}
