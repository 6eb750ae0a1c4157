/*
 * Wraps a replaceable inner ResourceFuture, reports that future's resource as its own, and cancels
 * each inner future it drops.
 */
package app.async;

import executors.AbstractResource;
import provider.ResourcePromise;

public final class WeakResourceHolder extends ResourceFuture {
  public ResourceFuture resource2;

  public static void releaseResource(ResourceFuture future) {
    if (future != null) {
      future.cancel();
    }
  }

  @Override
  public final boolean cancel() {
    ResourceFuture previous;
    synchronized (this) {
      // The base cancel runs first, and only if it succeeded is the inner future detached here and
      // then cancelled outside the lock.
      if (!super.cancel()) {
        return false;
      }
      previous = this.resource2;
      this.resource2 = null;
    }

    releaseResource(previous);
    return true;
  }

  @Override
  public final synchronized Object getResource() {
    ResourceFuture current = this.resource2;
    return current != null ? current.getResource() : null;
  }

  @Override
  public final synchronized boolean hasResource() {
    ResourceFuture current = this.resource2;
    return current != null && current.hasResource();
  }

  public final void setResource(ResourcePromise promise) {
    if (this.isCancelled()) {
      return;
    }

    ResourceFuture future;
    if (promise != null) {
      future = (ResourceFuture) promise.get();
    } else {
      future = null;
    }

    ResourceFuture previous;
    synchronized (this) {
      // Cancellation is checked again under the lock because it may happen after the unlocked
      // check; a future that arrives then is cancelled at once.
      if (this.isCancelled()) {
        releaseResource(future);
        return;
      }

      previous = this.resource2;
      this.resource2 = future;
    }

    if (future != null) {
      future.addCallback(new OwnerCallback(this), AbstractResource.ASYNC_EXECUTOR);
    }

    // The previous future is cancelled only after the swap, so any late update it sends fails
    // OwnerCallback's identity check.
    releaseResource(previous);
  }
}
