/*
 * Holds one asynchronously produced resource with its progress, error and extras, and notifies
 * registered callbacks on their own executors. State starts at 1 and moves once, to 2 through
 * complete with isLast or to 3 through fail; after cancel, complete, fail and setProgress make no
 * further changes. Each mutator updates fields under the object's lock, then releases displaced
 * resources and dispatches notifications outside it.
 */
package app.async;

import app.touch.i;

import tasks.j;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import resource.CloseableRef;

public abstract class ResourceFuture {
  public Map extras;
  /**
   * Pairs of callback and executor; entries are added only while state is 1, and all are dropped
   * on cancel.
   */
  public final ConcurrentLinkedQueue callbacks = new ConcurrentLinkedQueue();
  public CloseableRef resource = null;
  public Throwable exception = null;
  public float progress = 0.0F;
  public boolean cancelled = false;
  // 1 = in progress, 2 = succeeded, 3 = failed
  public int state = 1;

  /**
   * Only the first call returns true; the held resource is released outside the lock, callbacks
   * hear of the cancel only if no final state was reached, and then the queue is emptied.
   */
  public boolean cancel() {
    CloseableRef previous;
    synchronized (this) {
      if (cancelled) {
        return false;
      }
      cancelled = true;
      previous = this.resource;
      this.resource = null;
    }

    if (previous != null) {
      this.release(previous);
    }

    if (!this.isCompleted()) {
      this.notifyCallbacks();
    }

    synchronized (this) {
      this.callbacks.clear();
    }

    return true;
  }

  /**
   * Hook for subclasses to free resources that are replaced, rejected or dropped on cancel; it
   * does nothing here.
   */
  public void release(Object value) {
  }

  public final synchronized float getProgress() {
    return this.progress;
  }

  public synchronized Object getResource() {
    return this.resource;
  }

  public synchronized boolean hasResource() {
    return this.resource != null;
  }

  public final synchronized boolean isCancelled() {
    return this.cancelled;
  }

  public final synchronized boolean isCompleted() {
    return this.state != 1;
  }

  public final void notifyCallbacks() {
    boolean failed;
    // The failure flag is read once under the lock, so every callback in this round sees the same
    // value.
    synchronized (this) {
      failed = this.state == 3;
    }

    boolean cancelling = this.isCancelling();
    for (Pair pair : (ConcurrentLinkedQueue<Pair>) this.callbacks) {
      ResourceCallback callback = (ResourceCallback) pair.first;
      ((Executor) pair.second).execute(new j(this, failed, callback, cancelling));
    }
  }

  public final boolean fail(Throwable exception, Map extras) {
    boolean changed;
    synchronized (this) {
      if (!this.cancelled && this.state == 1) {
        this.state = 3;
        this.exception = exception;
        this.extras = extras;
        changed = true;
      } else {
        changed = false;
      }
    }

    if (changed) {
      this.notifyCallbacks();
    }

    return changed;
  }

  public final boolean setProgress(float progress) {
    boolean changed = false;
    synchronized (this) {
      // Progress may stay equal but never drop: from 0.5, setting 0.5 is accepted and 0.4 is
      // rejected.
      if (!this.cancelled && this.state == 1 && !(progress < this.progress)) {
        this.progress = progress;
        changed = true;
      }
    }

    if (changed) {
      for (Pair pair : (ConcurrentLinkedQueue<Pair>) this.callbacks) {
        ResourceCallback callback = (ResourceCallback) pair.first;
        ((Executor) pair.second).execute(new i(22, this, callback, false));
      }
    }

    return changed;
  }

  public final boolean complete(CloseableRef resource, boolean isLast, Map extras) {
    // Extras are stored before the state check, so they are overwritten even when the result is
    // rejected.
    this.extras = extras;
    boolean changed;
    CloseableRef toRelease = null;

    try {
      synchronized (this) {
        if (!this.cancelled && this.state == 1) {
          // Without isLast the state stays 1, so later intermediate results can replace this one.
          if (isLast) {
            this.state = 2;
            this.progress = 1.0F;
          }

          // the replaced resource is released outside the lock
          CloseableRef previous = this.resource;
          // Passing the same resource again leaves it unreleased but still counts as a change and
          // notifies.
          if (previous != resource) {
            this.resource = resource;
            toRelease = previous;
          }
          changed = true;
        } else {
          // not accepted, so the new resource is released instead
          toRelease = resource;
          changed = false;
        }
      }
    } finally {
      if (toRelease != null) {
        this.release(toRelease);
      }
    }

    if (changed) {
      this.notifyCallbacks();
    }

    return changed;
  }

  public final void addCallback(ResourceCallback resourceCallback, AbstractExecutorService abstractExecutorService) {
    abstractExecutorService.getClass();
    boolean failed = true;
    boolean notifyNow;
    synchronized (this) {
      if (this.cancelled) {
        return;
      }

      if (this.state == 1) {
        this.callbacks.add(Pair.create(resourceCallback, abstractExecutorService));
      }

      // A callback added after a result, a final state or a cancellation gets one immediate
      // dispatch on its executor; once the future has completed, the callback is not stored.
      notifyNow = this.hasResource() || this.isCompleted() || this.isCancelling();
    }

    if (notifyNow) {
      synchronized (this) {
        if (this.state != 3) {
          failed = false;
        }
      }

      boolean cancelling = this.isCancelling();
      abstractExecutorService.execute(new j(this, failed, resourceCallback, cancelling));
    }
  }

  // cancelled before reaching a final state
  public final synchronized boolean isCancelling() {
    return this.isCancelled() && !this.isCompleted();
  }
}
