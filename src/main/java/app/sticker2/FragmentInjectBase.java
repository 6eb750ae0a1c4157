/*
 * Dagger Hilt wiring for a binding fragment whose concrete type must be StickerFragment2. It
 * lazily creates a single component manager and wraps the fragment's context in an Oa.j, so that
 * inflaters and context getters see the wrapper. It then injects two ad managers taken from the
 * singleton component. The two attach overrides, H and G, both run ensureComponentContext and then
 * injectDependencies, and the injected flag turns every later call into a no-op. View models come
 * from Hilt's fragment factory layered over the default factory.
 */
package app.sticker2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ads.AdManager;
import app.ads.AdManager2;
import app.base.BaseBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ComponentImpl;
import app.di.SingletonComponentImpl;

public abstract class FragmentInjectBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public Oa.j componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile Oa.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void G(Activity activity) {
        G = true;
        Oa.j componentContextWrapper = this.componentContext;
        // The condition holds only on the first attach, or when the existing wrapper still
        // resolves to this same activity.
        mb.H_2.e(componentContextWrapper == null || Oa.f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.O(bundle);
        // Cloning the inflater with the wrapper context means views inflated through it resolve
        // against the wrapper rather than the raw context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new Oa.j(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Oa.f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new Oa.j(super.t(), this);
            this.contextInjected = Oa.f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }

    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // Both casts fail with ClassCastException unless the generated component is a
        // ComponentImpl and this fragment is a StickerFragment2.
        StickerComponent component = (StickerComponent) generatedComponent();
        StickerFragment2 stickerFragment2 = (StickerFragment2) this;
        SingletonComponentImpl singletonComponent = ((ComponentImpl) component).singletonComponent;
        stickerFragment2.binding2 = (AdManager2) singletonComponent.adManager2Provider.get();
        stickerFragment2.nativeAdHolder = (AdManager) singletonComponent.adManagerProvider.get();
    }

    @Override
    public final Context t() {
        // Returns null while the fragment has no base context, unless the flag set in
        // ensureComponentContext says to hand out the wrapper anyway.
        if (super.t() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
