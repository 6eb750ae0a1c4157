/*
 * Base class that ties a KeyBackgroundFragment to a Hilt component, holding a wrapped context, a
 * lazily made component manager and a one-time injection flag. G and H each make sure the wrapped
 * context exists and then run the injection step, and the injected flag lets only the first of
 * them do it. t hands out the wrapped context, O returns an inflater cloned into a new Oa.j, and d
 * puts Hilt's fragment factory around the superclass factory.
 */
package app.diy.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import mb.H_2;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectedFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements Qa.b_2 {
    /**
     * Made once from super.t() and this fragment, then returned by t from then on.
     */
    public Oa.j componentContext;
    public boolean contextInitialized;
    /**
     * volatile so the unlocked first check in b sees a manager published by another thread.
     */
    public volatile Oa.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void G(Activity activity) {
        this.G = true;
        Oa.j componentContextWrapper = this.componentContext;
        boolean z = true;
        // z stays true unless a wrapper already exists and Oa.f_2.d applied to it is not the
        // activity now given.
        if (componentContextWrapper != null && Oa.f_2.d(componentContextWrapper) != activity) {
            z = false;
        }
        H_2.e(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            // Resolves the component once; there is nothing further to inject.
            KeyBackgroundFragmentComponent component = (KeyBackgroundFragmentComponent) b();
            // This cast fails with ClassCastException if a subclass is not a
            // KeyBackgroundFragment.
            KeyBackgroundFragment fragment = (KeyBackgroundFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            KeyBackgroundFragmentComponent component = (KeyBackgroundFragmentComponent) b();
            KeyBackgroundFragment fragment = (KeyBackgroundFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater original = super.O(savedInstanceState);
        // Views inflated through the returned inflater get a context built from the original
        // inflater and this fragment.
        return original.cloneInContext(new Oa.j(original, this));
    }

    @Override
    public final Object b() {
        // The lock is taken only while no manager exists, and the second check inside it stops two
        // threads from both making one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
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
        // View models come through Hilt's fragment factory, which falls back to the superclass
        // factory for classes it does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    public final void ensureContextInitialized() {
        if (this.componentContext == null) {
            this.componentContext = new Oa.j(super.t(), this);
            this.contextInitialized = Oa.f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }

    @Override
    public final Context t() {
        // Null only when super.t() is null and the flag is false; otherwise the wrapper is made if
        // needed and returned, even while super.t() is null.
        if (super.t() == null && !this.contextInitialized) {
            return null;
        }
        ensureContextInitialized();
        return this.componentContext;
    }
}
