/*
 * Base for view-binding fragments that take their dependencies from a generated Hilt component.
 * Both attach paths, G with an activity and H with a context, first build the wrapped context in
 * ensureComponentManager. They then fetch the component once, guarded by the injected flag. The
 * component manager is created lazily under componentLock with a double check, so concurrent
 * callers share one instance. Inflaters returned by O and the context returned by t both use the j
 * wrapper, and d wraps the default view model factory in Hilt's fragment factory.
 */
package app.emoji.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;
import Oa.f_2;
import Oa.j;
import component.ComponentProvider;
import mb.H_2;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment;
import com.altanix.keyboard.emoji.meme.ui.main.emoji.EmojiFragment_GeneratedInjector;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    public j componentContext;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked first read in generatedComponent sees a fully published
     * manager.
     */
    public volatile f_2 componentManager;
    public boolean injected = false;

    @Override
    public final void G(Activity activity) {
        // stands in for the superclass onAttach(Activity)
        this.G = true;
        j componentContextWrapper = this.componentContext;
        boolean z = false;
        // The check passes when no wrapper exists yet, or when f_2.d of the existing wrapper is
        // this same activity; reattaching to a different activity fails it.
        if (componentContextWrapper == null || f_2.d(componentContextWrapper) == activity) {
            z = true;
        }
        H_2.e(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The flag makes the injection step run once, even when both attach methods are called.
        if (!this.injected) {
            this.injected = true;
            // Both the component cast and the cast of this assume the concrete fragment is an
            // EmojiFragment; any other subclass fails here with ClassCastException.
            EmojiFragment_GeneratedInjector torraZoDaoImpl = (EmojiFragment_GeneratedInjector) generatedComponent();
            EmojiFragment emojiFragment = (EmojiFragment) this;
            torraZoDaoImpl.getClass();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            EmojiFragment_GeneratedInjector torraZoDaoImpl = (EmojiFragment_GeneratedInjector) generatedComponent();
            EmojiFragment emojiFragment = (EmojiFragment) this;
            torraZoDaoImpl.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // Cloning the inflater with the j wrapper gives views inflated for this fragment the
        // wrapped context instead of the plain one.
        return layoutInflater.cloneInContext(new j(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    public final void ensureComponentManager() {
        if (this.componentContext == null) {
            // The wrapper is built only once, so later calls keep the first wrapper even if
            // super.t() later returns something else.
            this.componentContext = new j(super.t(), this);
            this.contextInjected = f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }

    @Override
    public final Context t() {
        // Returns null only when there is no base context and isFragmentGetContextFixDisabled
        // reported false; otherwise the wrapper is returned, created on demand.
        if (super.t() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }
}
