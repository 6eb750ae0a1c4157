/*
 * Produces App Check tokens through Play services Tasks. The constructor wraps the app in
 * AppCredentials, creates a cache and queues DispatchRunnable opcode 0 on firebaseExecutor, whose
 * task, initTask, completes with the debug secret once it is read or generated. getToken waits for
 * initTask, then chains TokenContinuation and ApkThemeRepository(1), both on taskExecutor.
 */
package app.appcheck;

import app.wiring.TokenSource;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.Preconditions;

import core.CoreApp;

import credentials.AppCredentials;

import deps.ValueProvider;

import java.util.concurrent.Executor;

import storage.TokenCache;

import transport.ApkThemeRepository;

public final class TokenProvider implements TokenSource {
    public final TokenCache cache;
    public final Executor backgroundExecutor;
    public final AppCredentials store;
    public final Executor taskExecutor;
    public final Task initTask;

    public TokenProvider(CoreApp fc, ValueProvider heartBeatControllerDeferred,
                         Executor w, Executor firebaseExecutor, Executor uiExecutor) {
        Preconditions.checkNotNull(fc);
        store = new AppCredentials(fc);
        taskExecutor = w;
        backgroundExecutor = uiExecutor;
        cache = new TokenCache(0);
        // Any value supplied here is not of the expected type.
        if (heartBeatControllerDeferred.get() != null) {
            heartBeatControllerDeferred.get().getClass();
            throw new ClassCastException();
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Reading or creating the secret runs off the constructing thread, and initTask completes
        // when that runnable sets its result.
        firebaseExecutor.execute(new DispatchRunnable(fc, 0, taskCompletionSource));
        initTask = taskCompletionSource.getTask();
    }

    @Override
    public Task getToken() {
        // initTask completes only once, so every call builds a new chain but waits on the secret
        // only until that first completion.
        Task refreshToken = initTask.onSuccessTask(taskExecutor, new TokenContinuation(this, 0));
        return refreshToken.onSuccessTask(taskExecutor, new ApkThemeRepository(1));
    }
}
