// Stands in for kotlin-reflect's JvmMetadataVersion, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package metadata;

public class JvmVersion {
}
