package app.emoji.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import app.contextfix.GetContextFix;
import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.injection.ComponentProvider;
import app.support.CoroutineSupportKt;
import app.viewmodel.ViewModelFactories;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;

/**
 * Creates its component on first use and injects once, whichever onAttach overload runs first.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    public ComponentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // stands in for the superclass onAttach(Activity)
        this.mCalled = true;
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        boolean z = false;
        // A second attach is allowed only to the activity behind the existing wrapper; any other
        // one fails the state check.
        if (componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity) {
            z = true;
        }
        CoroutineSupportKt.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag keeps injection to one run even when both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            TorraZoDaoImpl torraZoDaoImpl = (TorraZoDaoImpl) generatedComponent();
            EmojiFragment emojiFragment = (EmojiFragment) this;
            torraZoDaoImpl.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            TorraZoDaoImpl torraZoDaoImpl = (TorraZoDaoImpl) generatedComponent();
            EmojiFragment emojiFragment = (EmojiFragment) this;
            torraZoDaoImpl.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get the ComponentContextWrapper as their context
        // instead of the plain one.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built instance and at most one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped, not replaced.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextInjected is set; otherwise it returns the
        // wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }
}
