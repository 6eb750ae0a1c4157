// Stands in for GMS's telemetry service client, under the name that com.facebook.soloader.DelegateHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package telemetry;

public abstract class ServiceClient extends clients.TaskBase {
}
