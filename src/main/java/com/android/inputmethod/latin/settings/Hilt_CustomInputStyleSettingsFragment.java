/*
 * Base class for the custom input style settings screen that sets up dependency injection on
 * attach. Both onAttach overloads create a context wrapper, componentManager, through
 * injectIfNeeded and then inject the fragment once, guarded by injected. b() lazily builds the
 * component holder under componentLock and returns its result, which the injection call casts to
 * the generated injector. getContext and the layout inflater hand out the wrapper instead of the
 * plain context.
 */
package com.android.inputmethod.latin.settings;

import Oa.f_2;
import Oa.j;

import Qa.b_2;

import androidx.preference.PreferenceFragmentCompat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import mb.H_2;


abstract class Hilt_CustomInputStyleSettingsFragment extends PreferenceFragmentCompat implements b_2 {
    public j componentManager;
    public boolean contextRetained;
    public volatile f_2 componentHolder;
    /**
     * Guards the one-time creation of componentHolder; because that field is volatile, the first
     * null check can skip the lock once it is set.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CustomInputStyleSettingsFragment() {}

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j componentContextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; the message
        // states that fragments of this kind should not be retained.
        H_2.e(componentContextWrapper == null || f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // Whichever onAttach runs first injects; the flag stops the other from injecting again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CustomInputStyleSettingsFragment_GeneratedInjector) b()).injectCustomInputStyleSettingsFragment((CustomInputStyleSettingsFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CustomInputStyleSettingsFragment_GeneratedInjector) b()).injectCustomInputStyleSettingsFragment((CustomInputStyleSettingsFragment) this);
    }

    @Override
    public final Object b() {
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new f_2(this);
                }
            }
        }
        return this.componentHolder.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context that wraps the inflater and this
        // fragment.
        return inflater.cloneInContext(new j(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new j(context, this);
            this.contextRetained = f_2.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the fragment has no context, null is returned unless contextRetained was set when
        // the wrapper was created; otherwise the wrapper is returned.
        if (super.getContext() == null && !this.contextRetained) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
