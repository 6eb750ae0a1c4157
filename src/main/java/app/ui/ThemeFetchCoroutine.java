/*
 * Runs as a coroutine for HomeActivity and takes one of two paths. If the download manager's b()
 * returns non-null, it launches HomeLoadAction on the view model's scope. Otherwise it registers
 * the activity's themeListener with remoteThemeRepository and then requests a fetch for
 * "themeassets". The body has no suspension points, so it completes within a single invokeSuspend
 * call.
 */
package app.ui;

import E2.v_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.util.Log;


import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import k8.z0_2;
import kotlin.collections.CollectionsKt;

import remote.RemoteThemeRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class ThemeFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    
        public final HomeActivity activity;
    
        public ThemeFetchCoroutine(HomeActivity activity, Continuation completion) {
            super(2, completion);
            this.activity = activity;
        }
    
       @Override
        public final Continuation create(Object value, Continuation completion) {
            return (Continuation) (new ThemeFetchCoroutine(this.activity, completion));
        }
    
        @Override
        public final Object invokeSuspend(Object result){
            v_2.U(result);
            // remoteThemeRepository is a lateinit property, so each read is null-checked
            // separately and throws UninitializedPropertyAccessException if the activity has not
            // set it.
            RemoteThemeRepository repository = this.activity.remoteThemeRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteThemeRepository");
                throw null;
            }

            if(((z0_2) repository.downloader.manager).b() != null) {
                HomeVM v = this.activity.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(v), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeLoadAction(v, null));
            } else {
                repository = this.activity.remoteThemeRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteThemeRepository");
                    throw null;
                }

                // The listener is registered before fetch is called, so it is already attached
                // when the request starts.
                repository.registerListener(activity.themeListener);
                RemoteThemeRepository fetchRepository = this.activity.remoteThemeRepository;
                if (fetchRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteThemeRepository");
                    throw null;
                }

                fetchRepository.fetch(CollectionsKt.listOf("themeassets"));
                Log.i("debugAssets", "startFetch");
               return Unit.INSTANCE;
            }
            
            return Unit.INSTANCE;
        }
    
        @Override
        public final Object invoke(Object scope, Object completion) {
            // Each invoke builds a fresh instance bound to the same activity and runs it at once
            // with Unit as the resume value; create ignores its value argument.
            return ((ThemeFetchCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
}
