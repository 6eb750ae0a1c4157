package app.ui;

import E2.v_2;

import Ta.Unit;

import Za.SuspendLambda;

import android.util.Log;

import androidx.lifecycle.h0_2;

import com.altanix.keyboard.emoji.meme.ui.main.HomeActivity;
import com.altanix.keyboard.emoji.meme.ui.main.HomeVM;

import fb.Function2;

import gb.Intrinsics;

import k8.z0_2;

import R4.RemoteThemeRepository;

import Xa.Continuation;

import wc.x_2;
import wc.y_2;

public final class ThemeFetchCoroutine extends SuspendLambda implements Function2 {
    
        public final HomeActivity activity;
    
        public ThemeFetchCoroutine(HomeActivity activity, Continuation completion) {
            super(2, completion);
            this.activity = activity;
        }
    
       @Override
        public final Continuation a(Continuation completion, Object value) {
            // Each run gets a fresh instance bound to the same activity. The value argument is not
            // used.
            return (Continuation) (new ThemeFetchCoroutine(this.activity, completion));
        }
    
        @Override
        public final Object invokeSuspend(Object result){
            v_2.U(result);
            RemoteThemeRepository repository = this.activity.remoteThemeRepository;
            // The field is re-read and re-checked before every use. Each read throws if it is
            // still unset.
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccess("remoteThemeRepository");
                throw null;
            }

            // When b() already returns a value, loading starts at once and no fetch is made.
            if(((z0_2) repository.assetPackSource.assetPackManager).b() != null) {
                HomeVM v = (HomeVM) this.activity.viewModel.getValue();
                y_2.r(h0_2.k(v), null, 0, new HomeLoadAction(v, null), 3);
            } else {
                repository = this.activity.remoteThemeRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccess("remoteThemeRepository");
                    throw null;
                }

                // The listener is registered before the fetch starts, so it is in place for every
                // state the fetch reports.
                repository.registerListener(activity.themeListener);
                RemoteThemeRepository fetchRepository = this.activity.remoteThemeRepository;
                if (fetchRepository == null) {
                    Intrinsics.throwUninitializedPropertyAccess("remoteThemeRepository");
                    throw null;
                }

                fetchRepository.fetch(f6.a_2.M("themeassets"));
                Log.i("debugAssets", "startFetch");
               return Unit.INSTANCE;
            }
            
            return Unit.INSTANCE;
        }
    
        @Override
        public final Object invoke(Object scope, Object completion) {
            // The scope is only cast and never kept. The body runs with Unit as its result.
            return ((ThemeFetchCoroutine) this.a((Continuation) completion, (x_2) scope)).invokeSuspend(Unit.INSTANCE);
        }
}
