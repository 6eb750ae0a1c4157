// Stands in for GMS's telemetry binder proxy, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package telemetry;

public class BinderStub extends com.google.android.gms.internal.ads.l5_2 {
}
