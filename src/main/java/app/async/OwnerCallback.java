/*
 * Bridges a wrapped ResourceFuture to the WeakResourceHolder that owns it, passing on progress and
 * results only while that future is still the owner's current resource2; updates from replaced
 * futures are ignored.
 */
package app.async;

public final class OwnerCallback implements ResourceCallback {
  public final WeakResourceHolder owner;

  public OwnerCallback(WeakResourceHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void onStart(ResourceFuture future) {
    this.owner.getClass();
  }

  @Override
  public final void onUpdate(ResourceFuture future) {
    WeakResourceHolder owner = this.owner;
    if (future == owner.resource2) {
      owner.setProgress(future.getProgress());
    }
  }

  @Override
  public final void onComplete(ResourceFuture future) {
    boolean hasResource = future.hasResource();
    WeakResourceHolder owner = this.owner;
    if (hasResource) {
      if (future == owner.resource2) {
        // Passing a null resource leaves the owner's own slot unchanged but still re-notifies its
        // callbacks, whose hasResource reads the wrapped future.
        owner.complete(null, false, future.extras);
      }
    } else if (future.isCompleted()) {
      owner.getClass();
    }
  }
}
