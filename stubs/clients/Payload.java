// Stands in for GMS's TelemetryData (a parcelable payload), under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package clients;

public interface Payload extends android.os.Parcelable {
}
