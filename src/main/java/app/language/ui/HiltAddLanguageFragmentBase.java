/*
 * Supplies dependency-injection plumbing for the add-language fragment: a wrapped context, a
 * lazily created component, and a view-model factory that goes through that component. The context
 * wrapper is created on first need, from either attach path or from t. The injected flag makes the
 * injection step run only once, even when both attach paths are called. The component manager is
 * created under a lock at most once per fragment.
 */
package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AddLanguageFragment;

import mb.H_2;

public abstract class HiltAddLanguageFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements Qa.b_2 {
    /**
     * Context wrapper handed out by t and checked on attach; stays null until injectIfNeeded runs.
     */
    public Oa.j hiltComponentManager;
    /**
     * Volatile so the double-checked creation in b publishes a fully built manager to other
     * threads.
     */
    public volatile Oa.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean parentContextSet;

    @Override
    public final void G(Activity activity) {
        this.G = true;
        Oa.j componentContextWrapper = this.hiltComponentManager;
        // Fails if a wrapper already exists for a different activity, which would mean the
        // fragment is being reattached.
        H_2.e(componentContextWrapper == null || Oa.f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Both attach paths reach this point; the flag keeps injection to the first one.
        if (!this.injected) {
            this.injected = true;
            ((AddLanguageFragmentInjector) b()).getClass();
            AddLanguageFragment fragment = (AddLanguageFragment) this;
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((AddLanguageFragmentInjector) b()).getClass();
            AddLanguageFragment fragment = (AddLanguageFragment) this;
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.O(bundle);
        // Views inflated by this fragment get a context wrapped around the fragment, so injection
        // can reach them.
        return onGetLayoutInflater.cloneInContext(new Oa.j(onGetLayoutInflater, this));
    }

    @Override
    public final Object b() {
        // The unlocked check skips the lock once the manager exists; the second check inside stops
        // two threads from both creating one.
        if (this.componentManager == null) {
            final Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new Oa.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        // Wraps the base factory so view models are built through the injection component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Context t() {
        // Returns null before attach, unless the parent-context flag was set earlier.
        if (super.t() == null && !this.parentContextSet) {
            return null;
        }
        injectIfNeeded();
        return this.hiltComponentManager;
    }

    public final void injectIfNeeded() {
        if (this.hiltComponentManager == null) {
            this.hiltComponentManager = new Oa.j(super.t(), this);
            // Records, from the parent context, whether the fallback that lets t return the
            // wrapper before attach applies.
            this.parentContextSet = Oa.f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }
}
