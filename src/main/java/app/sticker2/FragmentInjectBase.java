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

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.FragmentCImpl;
import di.SingletonCImpl;

/**
 * Hilt base for StickerFragment2. It builds the component lazily and sets the fragment's ad
 * manager fields on first attach.
 */
public abstract class FragmentInjectBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContextWrapper = this.componentContext;
        // The wrapped context is built once. A second attach to another activity would keep the
        // old one, so it fails here.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get the wrapped context and can reach this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field keeps other threads from seeing a partly
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // When the getContext fix is disabled, getContext keeps returning the wrapper even
            // without a base context.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Both onAttach overloads call this. The flag makes the fields be set only once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        StickerComponent component = (StickerComponent) generatedComponent();
        // The casts fail unless the subclass is StickerFragment2 and the generated component is a
        // FragmentCImpl.
        StickerFragment2 stickerFragment2 = (StickerFragment2) this;
        SingletonCImpl singletonComponent = ((FragmentCImpl) component).singletonCImpl;
        stickerFragment2.binding2 = (AdManager2) singletonComponent.adManager2Provider.get();
        stickerFragment2.nativeAdHolder = (AdManager) singletonComponent.adManagerProvider.get();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach rather than wrapping a null base context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }
}
