/*
 * Callback contract a ResourceFuture dispatches on start, progress updates and completion.
 */
package app.async;

public interface ResourceCallback {
  void onStart(ResourceFuture future);

  void onUpdate(ResourceFuture future);

  void onComplete(ResourceFuture future);
}
