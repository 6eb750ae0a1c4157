/*
 * Dagger Hilt wiring for a binding fragment whose concrete type must be StickerFragment. It lazily
 * creates a component manager, wraps the fragment's context in an Oa.j, and performs a one-time
 * injection step on attach. Unlike FragmentInjectBase it has no fields to fill, so the step only
 * fetches the component and casts it and this fragment. H and G run the same sequence, and the
 * injected flag makes sure only the first one to run does the work. View models use Hilt's
 * fragment factory over the default one.
 */
package app.sticker2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;

import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class StickerFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public Oa.j componentContext;
    public boolean contextInjected;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent still sees a fully
     * constructed manager.
     */
    public volatile Oa.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void G(Activity activity) {
        G = true;
        Oa.j componentContextWrapper = this.componentContext;
        // The condition holds only on the first attach, or when the existing wrapper resolves to
        // the same activity.
        mb.H_2.e(componentContextWrapper == null || Oa.f_2.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast throws ClassCastException if the generated component is not a
        // StickerDownloadState.
        StickerDownloadState component = (StickerDownloadState) generatedComponent();
        // Throws ClassCastException unless this fragment is a StickerFragment.
        StickerFragment stickerFragment = (StickerFragment) this;
        // Nothing to inject into this fragment; the call only checks the component for null.
        component.getClass();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        StickerDownloadState component = (StickerDownloadState) generatedComponent();
        StickerFragment stickerFragment = (StickerFragment) this;
        // Nothing to inject into this fragment; the call only checks the component for null.
        component.getClass();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.O(bundle);
        // Views inflated through the cloned inflater see the wrapper context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new Oa.j(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so at most one manager is created even with concurrent callers.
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
            // The flag computed here decides whether t still returns the wrapper once the fragment
            // has no base context.
            this.contextInjected = Oa.f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }

    @Override
    public final Context t() {
        // Yields null when there is no base context and the flag is false; otherwise the wrapper
        // is created on demand and returned.
        if (super.t() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
