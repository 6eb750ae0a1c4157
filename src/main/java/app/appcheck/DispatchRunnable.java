/*
 * Bundles an opcode with two untyped operands so that many small deferred jobs can be handed to
 * any Executor as one Runnable type. Work happens only in run(), on whichever thread executes it:
 * the opcode picks a branch, and that branch casts owner and payload to the types it expects and
 * does its job. The jobs range from App Check debug-secret and token storage to listener
 * notification, settling futures, executor helpers and forwarding to ad SDK helpers. No branch
 * checks its casts, so owner and payload must match the opcode. TokenProvider queues opcode 0, and
 * opcodes 3 and 4 read and write the same token preference keys.
 */
package app.appcheck;

import actions.PendingAction;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.keyboard.theme.TorraZoDaoImpl;
import app.keyboard.theme.ExecutionListener;
import app.keyboard.theme.GifTabAdapter;
import app.keyboard.theme.ThemeRepository;

import async.ListenableResult;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.TouchEffectSpawner;
import com.applovin.impl.n9_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.Preconditions;

import components.DeferredProvider;
import components.DeferredSet;
import components.LazyValue;

import core.CoreApp;

import deps.DeferredHandler;
import deps.ValueProvider;

import env.Environment;

import executors.SerialExecutor;
import executors.TaskFuture;
import executors.ThreadConfig;

import flags.FlagStore;

import foreground.ForegroundTask;

import futures.Cancellation;
import futures.ResultFuture;
import futures.SettableResult;

import holders.FutureHolder;

import host.ResultHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import jobs.JobId;
import jobs.WorkLauncher;

import lang.Intrinsics;

import limits.WorkTimeout;

import listeners.StateListener;

import logging.Tags;

import motion.ModeMapper;

import app.hashing.HashUtil;

import org.json.JSONException;
import org.json.JSONObject;

import owners.ResultOwner;

import pending.ResolvableFuture;

import priority.Priority;

import results.RetryResult;

import sender.EventSender;

import shared.ResultPayload;
import shared.SharedConstants;
import shared.SharedPreferencesHelper;

import sinks.ResultSink;

import storage.EntityInsertionAdapter;
import storage.StoredToken;
import storage.TokenStorage;

import threads.LowPriorityExecutor;

import tracking.StateTracker;

import transport.EventDestination;
import transport.EventRuntime;

import wrappers.TransportHolder;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch in run(); 0 to 28 each have their own case and every other value takes
     * the default branch.
     */
    public final int opcode;
    /**
     * First operand; its runtime type must match the cast made by the chosen branch, or run()
     * fails with ClassCastException.
     */
    public final Object owner;
    /**
     * Second operand, cast per branch like owner; for opcodes 0 and 3 it is the
     * TaskCompletionSource that gets completed.
     */
    public final Object payload;

    public DispatchRunnable(Object owner, int opcode, Object payload) {
        this.opcode = opcode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used only by opcode 3: it stays 2 for UNKNOWN_APP_CHECK_TOKEN and becomes 1 for
        // DEFAULT_APP_CHECK_TOKEN before being mapped to an ordinal.
        int tokenTypeIndex = 2;
        // Used only by opcode 4; it keeps this null value when JSON serialization fails, and that
        // null is then what gets written.
        String string = null;
        // Each opcode selects one deferred action on owner and payload.
        switch (this.opcode) {
            // Opcode 0 loads or creates the App Check debug secret in a preferences file named per
            // app through its storage key, so each app keeps its own secret, then completes the
            // payload task with it.
            case 0:
                CoreApp app = (CoreApp) this.owner;
                app.ensureNotDeleted();
                String storageKey = app.getStorageKey();
                Context context = app.context;
                Preconditions.checkNotNull(context);
                // The storage key must be non-empty because it forms part of the preferences file
                // name.
                Preconditions.checkNotEmpty(storageKey);
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.appcheck.debug.store." + storageKey, 0);
                String debugSecret = sharedPreferences.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null);
                // On the first run for this key a random UUID becomes the secret and is saved, so
                // later runs log and return that same value.
                if (debugSecret == null) {
                    debugSecret = UUID.randomUUID().toString();
                    SharedPreferencesHelper.putString(sharedPreferences, "com.google.firebase.appcheck.debug.DEBUG_SECRET", debugSecret);
                }
                Log.d("D8.d", "Enter this debug secret into the allow list in the Firebase Console for your project: " + debugSecret);
                ((TaskCompletionSource) this.payload).setResult(debugSecret);
                break;
            // Opcode 1 tells every ExecutionListener that jobId ran, passing false, and holds the
            // adapter's lock for the whole loop.
            case 1:
                GifTabAdapter gifTabAdapter = (GifTabAdapter) this.owner;
                JobId jobId = (JobId) this.payload;
                synchronized (gifTabAdapter.lock) {
                    Iterator executionIterator = ((ArrayList) gifTabAdapter.listeners).iterator();
                    while (executionIterator.hasNext()) {
                        ((ExecutionListener) executionIterator.next()).onExecuted(jobId, false);
                    }
                }
                break;
            // Opcode 2 passes on cancellation: if the repository's outcome holds a Cancellation,
            // the payload future is cancelled with interruption allowed, and any other outcome
            // leaves it untouched.
            case 2:
                ThemeRepository themeRepository = (ThemeRepository) this.owner;
                ResultFuture pendingFuture = (SettableResult) this.payload;
                if (themeRepository.outcome.value instanceof Cancellation) {
                    pendingFuture.cancel(true);
                }
                break;
            // Opcode 3 restores a saved token into the adapter's cache and always completes the
            // payload task with null, whether or not a token was found or parsed, so waiters are
            // released even on a bad entry.
            case 3:
                EntityInsertionAdapter entityInsertionAdapter = (EntityInsertionAdapter) this.owner;
                entityInsertionAdapter.getClass();
                String tag = TokenStorage.LOG.tag;
                LazyValue prefs = entityInsertionAdapter.storage.prefs;
                String tokenType = ((SharedPreferences) prefs.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = ((SharedPreferences) prefs.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                StoredToken restoredToken = null;
                // Both the type and the token must be present; if either key is missing, nothing
                // is restored.
                if (tokenType != null && storedToken != null) {
                    try {
                        if (tokenType == null) {
                            throw new NullPointerException("Name is null");
                        }
                        // Example: a stored type of DEFAULT_APP_CHECK_TOKEN sets the index to 1,
                        // UNKNOWN_APP_CHECK_TOKEN keeps 2, and any other name throws below.
                        if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            tokenTypeIndex = 1;
                        } else if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(tokenType));
                        }
                        // The ordinal from ModeMapper decides whether the stored text is parsed as
                        // JSON or taken as a raw token.
                        int ordinal = ModeMapper.ordinalOf(tokenTypeIndex);
                        if (ordinal == 0) {
                            restoredToken = StoredToken.fromJson(storedToken);
                        } else if (ordinal == 1) {
                            restoredToken = StoredToken.fromRaw(storedToken);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        // Any IllegalArgumentException inside the try, including an unknown type
                        // name, is logged with the type and the message. Both keys are then
                        // removed, so the same entry is not parsed again.
                        Log.e(tag, L_2.i("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ").append(e.getMessage()).toString(), null);
                        ((SharedPreferences) prefs.get()).edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                // Only a successful restore replaces cachedToken; a failed or absent one keeps
                // whatever was cached before.
                if (restoredToken != null) {
                    entityInsertionAdapter.cachedToken = restoredToken;
                }
                ((TaskCompletionSource) this.payload).setResult(null);
                break;
            // Opcode 4 saves a token: a StoredToken is written as JSON holding token, receivedAt
            // and expiresIn under the type DEFAULT_APP_CHECK_TOKEN, which opcode 3 reads back.
            case 4:
                TokenStorage tokenStorage = ((EntityInsertionAdapter) this.owner).storage;
                tokenStorage.getClass();
                StoredToken newToken = (StoredToken) this.payload;
                boolean isStoredToken = newToken instanceof StoredToken;
                LazyValue storagePrefs = tokenStorage.prefs;
                if (isStoredToken) {
                    SharedPreferences.Editor editor = ((SharedPreferences) storagePrefs.get()).edit();
                    newToken.getClass();
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("token", newToken.token);
                        jSONObject.put("receivedAt", newToken.receivedAt);
                        jSONObject.put("expiresIn", newToken.expiresIn);
                        string = jSONObject.toString();
                    } catch (JSONException jsonException) {
                        Log.e("E8.b", "Could not serialize token: " + jsonException.getMessage());
                    }
                    // The token and its type go through one editor and are applied together;
                    // apply() writes to disk asynchronously.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", string).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                } else {
                    ((SharedPreferences) storagePrefs.get()).edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", newToken.token).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                }
                break;
            // Opcode 5 asks the work launcher to stop the work identified by the payload, passing
            // the fixed argument 3.
            case 5:
                WorkTimeout workTimeout = (WorkTimeout) this.owner;
                Intrinsics.checkParameter(workTimeout, "this$0");
                TorraZoDaoImpl torraZoDaoImpl = (TorraZoDaoImpl) this.payload;
                Intrinsics.checkParameter(torraZoDaoImpl, "$token");
                ((WorkLauncher) workTimeout.launcher).stopWork(torraZoDaoImpl, 3);
                break;
            // Opcode 6 reports the job as finished to JobScheduler; false means no reschedule is
            // requested.
            case 6:
                int serviceState = JobInfoSchedulerService.b;
                ((JobInfoSchedulerService) this.owner).jobFinished((JobParameters) this.payload, false);
                break;
            // Opcode 7 sends the tracker's currentState to each listener in list order; the field
            // is read again for each listener, so a change during the loop reaches only the later
            // ones.
            case 7:
                List list = (List) this.owner;
                Intrinsics.checkParameter(list, "$listenersList");
                StateTracker stateTracker = (StateTracker) this.payload;
                Intrinsics.checkParameter(stateTracker, "this$0");
                Iterator stateIterator = list.iterator();
                while (stateIterator.hasNext()) {
                    ((StateListener) stateIterator.next()).onStateChanged(stateTracker.currentState);
                }
                break;
            // Opcode 8 installs the provider once: a delegate other than EMPTY means a provider
            // was already set, and that throws.
            case 8:
                DeferredProvider deferredProvider = (DeferredProvider) this.owner;
                ValueProvider provider = (ValueProvider) this.payload;
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                DeferredHandler handler;
                // The handler is taken and cleared and the delegate is set in one synchronized
                // block; the handler is then called after the block, outside the lock.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                handler.handle(provider);
                break;
            // Opcode 9 adds a provider to the set under the set's monitor: before values exist it
            // is queued in pending, and afterwards it is resolved at once with get() and its value
            // is added.
            case 9:
                DeferredSet deferredSet = (DeferredSet) this.owner;
                ValueProvider pendingProvider = (ValueProvider) this.payload;
                synchronized (deferredSet) {
                    if (deferredSet.values == null) {
                        deferredSet.pending.add(pendingProvider);
                    } else {
                        deferredSet.values.add(pendingProvider.get());
                    }
                }
                break;
            // Opcode 10 applies the config's priority and, if present, its StrictMode policy to
            // the current thread before running the payload; neither is restored afterwards, so
            // both stay on that thread.
            case 10:
                ThreadConfig threadConfig = (ThreadConfig) this.owner;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.payload).run();
                break;
            // Opcode 11 runs the callable and settles the holder's future with its result, or with
            // the thrown Exception; Errors are not caught here.
            case 11:
                Callable callable = (Callable) this.owner;
                ResolvableFuture resultFuture = (TaskFuture) ((FutureHolder) this.payload).future;
                try {
                    resultFuture.set(callable.call());
                    break;
                } catch (Exception callException) {
                    resultFuture.setException(callException);
                    break;
                }
            // Opcode 12 runs the task and, in finally, returns a permit and asks the executor for
            // its next task, so a task that throws still frees its slot.
            case 12:
                Runnable runnable = (Runnable) this.payload;
                SerialExecutor serialExecutor = (SerialExecutor) this.owner;
                Semaphore semaphore = (Semaphore) serialExecutor.permits;
                try {
                    runnable.run();
                    break;
                } finally {
                    semaphore.release();
                    serialExecutor.scheduleNext();
                }
            // Opcode 13 works like opcode 2 for a foreground task, but when the task is not
            // cancelled the result follows the worker's getForegroundInfoAsync future.
            case 13:
                ForegroundTask foregroundTask = (ForegroundTask) this.owner;
                SettableResult foregroundResult = (SettableResult) this.payload;
                if (foregroundTask.future.value instanceof Cancellation) {
                    foregroundResult.cancel(true);
                } else {
                    foregroundResult.setFuture(foregroundTask.worker.getForegroundInfoAsync());
                }
                break;
            // Opcode 14 settles the worker's future under the worker's lock: when its flag is set
            // the future gets a RetryResult, otherwise it follows innerResult.
            case 14:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.owner;
                Intrinsics.checkParameter(constraintTrackingWorker, "this$0");
                ListenableResult innerResult = (ListenableResult) this.payload;
                synchronized (constraintTrackingWorker.h) {
                    if (constraintTrackingWorker.i) {
                        SettableResult future = constraintTrackingWorker.j_2;
                        Intrinsics.checkValue(future, "future");
                        String workerTag = Tags.WORKER;
                        future.set(new RetryResult());
                    } else {
                        constraintTrackingWorker.j_2.setFuture(innerResult);
                    }
                }
                break;
            // Opcode 15 stores false in the flag store, using the payload string as the key.
            case 15:
                ((FlagStore) this.owner).put((String) this.payload, false);
                break;
            // Opcode 16 lowers the thread to priority 10, the Android background level, and
            // ignores any failure so the task still runs; the lower priority stays on the thread.
            case 16:
                LowPriorityExecutor lowPriorityExecutor = (LowPriorityExecutor) this.owner;
                Runnable task = (Runnable) this.payload;
                Intrinsics.checkParameter(lowPriorityExecutor, "this$0");
                Intrinsics.checkParameter(task, "$runnable");
                try {
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable ignored) {
                }
                task.run();
                break;
            // Opcode 17 delivers the payload list to the environment's sink under the
            // environment's key.
            case 17:
                Environment environment = (Environment) this.owner;
                ((ResultSink) environment.sink).deliver((String) environment.key, (List) this.payload);
                break;
            // Opcode 18 asks the shared runtime's uploader to send to the holder's destination at
            // HIGHEST priority, with the argument 1. Any exception is swallowed and the latch is
            // counted down either way, so a waiting thread is always released.
            case 18:
                EventSender eventSender = (EventSender) this.owner;
                eventSender.getClass();
                try {
                    TransportHolder transportHolder = eventSender.transport;
                    Priority priority = Priority.HIGHEST;
                    EventDestination destination = ((EventDestination) transportHolder.destination).withPriority(priority);
                    EventRuntime.getInstance().uploader.upload(destination, 1);
                } catch (Exception ignoredException) {
                }
                ((CountDownLatch) this.payload).countDown();
                break;
            // Opcode 19 wraps the payload, the argument 1 and the owner in a PendingAction and
            // hands it to the owner's dispatcher.
            case 19:
                ResultOwner resultOwner = (ResultHost) this.owner;
                ResultPayload resultPayload = (ResultPayload) this.payload;
                int defaultCode = SharedConstants.DEFAULT_CODE;
                PendingAction pendingAction = new PendingAction(resultPayload, 1, resultOwner);
                resultOwner.dispatcher.dispatch(pendingAction);
                break;
            // Opcode 20 adds a touch effect to the view at a position computed per axis by
            // HashUtil.interpolate. Its inputs are the width or height, twice the default effect
            // size, a fresh random float and the size itself, and the measured height is passed as
            // the last argument.
            case 20:
                TouchEffectSpawner touchEffectSpawner = (TouchEffectSpawner) this.owner;
                Intrinsics.checkParameter(touchEffectSpawner, "this$0");
                BackgroundKeyboardView backgroundKeyboardView = (BackgroundKeyboardView) this.payload;
                Intrinsics.checkParameter(backgroundKeyboardView, "$view");
                float effectSize = BackgroundKeyboardView.DEFAULT_SIZE_DP;
                Random random = (Random) touchEffectSpawner.random;
                backgroundKeyboardView.addTouchEffect(HashUtil.interpolate(backgroundKeyboardView.getWidth(), 2.0f * effectSize, random.nextFloat(), effectSize), HashUtil.interpolate(backgroundKeyboardView.getHeight(), 2.0f * effectSize, random.nextFloat(), effectSize), backgroundKeyboardView.getMeasuredHeight());
                break;
            // Opcodes 21 to 28 only cast owner and payload and pass them to a static helper on the
            // owner's class.
            case 21:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.owner, (AppLovinAd) this.payload);
                break;
            case 22:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.owner, (MotionEvent) this.payload);
                break;
            case 23:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.owner, (WebView) this.payload);
                break;
            case 24:
                AppLovinAdServiceImpl.a((AppLovinAdServiceImpl) this.owner, (n9_2) this.payload);
                break;
            case 25:
                com.applovin.impl.sdk.g_2.j((com.applovin.impl.sdk.g_2) this.owner, (View) this.payload);
                break;
            case 26:
                com.applovin.impl.sdk.j.d((com.applovin.impl.sdk.j) this.owner, (Activity) this.payload);
                break;
            case 27:
                com.applovin.impl.sdk.j.c((com.applovin.impl.sdk.j) this.owner, (String) this.payload);
                break;
            case 28:
                com.applovin.impl.sdk.k_2.t((com.applovin.impl.sdk.k_2) this.owner, (AppLovinSdkInitializationConfiguration) this.payload);
                break;
            // Opcode 29 and any value not listed above, negative ones included, land here, so an
            // unlisted opcode with a different owner type fails at these casts.
            default:
                com.applovin.impl.sdk.l_2.a((com.applovin.impl.sdk.l_2) this.owner, (AppLovinBidTokenCollectionListener) this.payload);
                break;
        }
    }
}
