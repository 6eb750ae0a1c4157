// Stand-in for Firebase Storage's FileDownloadTask (see FirebaseStorage): copies the served file on
// a background thread; listeners run on the main thread, as the real SDK's do.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Copies the local file in one step, so unlike the SDK's task it reports no progress and cannot be
 * paused.
 */
public class FileDownloadTask extends Task<FileDownloadTask.TaskSnapshot> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final List<OnCompleteListener<TaskSnapshot>> completeListeners = new CopyOnWriteArrayList<>();
    // Each listener hears of the completion once, however it was added.
    private final Set<OnCompleteListener<TaskSnapshot>> notified = ConcurrentHashMap.newKeySet();
    private volatile boolean cancelled;

    FileDownloadTask(File served, File destination, String path) {
        source.getTask().addOnCompleteListener(MAIN, task -> {
            for (OnCompleteListener<TaskSnapshot> listener : completeListeners) notifyOnce(listener);
        });
        Thread worker = new Thread(() -> {
            try {
                // A missing file or folder failure reaches listeners as FileNotFoundException or
                // IOException, where Firebase fails the task with a StorageException.
                if (!served.isFile()) throw new FileNotFoundException("Object does not exist at location " + path);
                File parent = destination.getAbsoluteFile().getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) throw new IOException("Can not create " + parent);
                // Copied beside the destination, then moved over it in one step, so that a reader
                // of the destination never sees it missing or half written.
                File partial = new File(destination.getAbsoluteFile().getParentFile(), destination.getName() + ".part");
                Files.copy(served.toPath(), partial.toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (cancelled) {
                    partial.delete();
                    throw new CancellationException("Download cancelled: " + path);
                }
                Files.move(partial.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
                source.trySetResult(new TaskSnapshot(destination.length()));
            } catch (Exception e) {
                source.trySetException(e);
            }
        }, "storage-download");
        worker.setDaemon(true);
        worker.start();
    }

    /**
     * Only sets a flag; the copy still runs to its end and is then deleted, unlike the SDK, whose
     * cancel stops the transfer.
     */
    public boolean cancel() {
        if (isComplete()) return false;
        cancelled = true;
        return true;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        completeListeners.add(listener);
        if (isComplete()) MAIN.execute(() -> notifyOnce(listener));
        return this;
    }

    private void notifyOnce(OnCompleteListener<TaskSnapshot> listener) {
        if (completeListeners.contains(listener) && notified.add(listener)) listener.onComplete(this);
    }

    public FileDownloadTask removeOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        completeListeners.remove(listener);
        return this;
    }

    @Override public boolean isComplete() { return source.getTask().isComplete(); }
    @Override public boolean isSuccessful() { return source.getTask().isSuccessful(); }
    @Override public boolean isCanceled() { return source.getTask().getException() instanceof CancellationException; }
    @Override public TaskSnapshot getResult() { return source.getTask().getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return source.getTask().getResult(type); }
    @Override public Exception getException() { return source.getTask().getException(); }
    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { source.getTask().addOnSuccessListener(MAIN, l); return this; }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { source.getTask().addOnSuccessListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { source.getTask().addOnSuccessListener(a, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) { source.getTask().addOnFailureListener(MAIN, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) { source.getTask().addOnFailureListener(e, l); return this; }
    @Override public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) { source.getTask().addOnFailureListener(a, l); return this; }

    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) {
            this.totalByteCount = totalByteCount;
        }

        /**
         * Set once, from the destination's length after the move, so there is no running
         * bytes-transferred count as in the SDK's snapshot.
         */
        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
