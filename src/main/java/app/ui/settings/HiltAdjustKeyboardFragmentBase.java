/*
 * Base for AdjustKeyboardHeightFragment that sets up Hilt injection: it wraps the fragment's
 * context and layout inflater in Oa.j, creates one Oa.f_2 lazily, and fills the theme manager
 * fields the first time either attach callback runs. Both G(Activity) and H(Context) call
 * ensureComponentContext before injectOnce, and d() wraps the parent's view model factory with
 * Hilt's fragment factory.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseBindingFragment;
import app.di.ComponentImpl;
import app.di.SingletonComponentImpl;

import com.altanix.keyboard.emoji.meme.ui.setting.fragment.AdjustKeyboardHeightFragment;

import mb.H_2;

public abstract class HiltAdjustKeyboardFragmentBase<VB extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<VB> implements Qa.b_2 {
    public final Object componentLock = new Object();
    public Oa.j componentContext;
    public boolean hasAppContext;
    public volatile Oa.f_2 componentManager;
    public boolean componentInjected = false;

    @Override
    public final void G(Activity activity) {
        G = true;
        Oa.j contextWrapper = componentContext;
        // The check passes when no wrapper exists yet or when the existing wrapper resolves
        // through Oa.f_2.d to this same activity.
        H_2.e(contextWrapper == null || Oa.f_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.O(savedInstanceState);
        return layoutInflater.cloneInContext(new Oa.j(layoutInflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            // Double-checked locking: the volatile field lets the second null check see another
            // thread's assignment, so only one Oa.f_2 is created.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Oa.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    public final void ensureComponentContext() {
        // Created once; later calls keep the base context captured on the first call.
        if (componentContext == null) {
            componentContext = new Oa.j(super.t(), this);
            hasAppContext = Oa.f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }

    public final void injectOnce() {
        // The flag stops the two attach callbacks from injecting twice.
        if (componentInjected) return;
        componentInjected = true;
        // Fill the fragment's injected fields from the singleton component
        AdjustKeyboardHeightFragment_GeneratedInjector injector = (AdjustKeyboardHeightFragment_GeneratedInjector) b();
        // This cast and the ComponentImpl cast below require the concrete subclass and the
        // component returned by b(); any other type throws ClassCastException.
        AdjustKeyboardHeightFragment fragment = (AdjustKeyboardHeightFragment) this;
        SingletonComponentImpl singletonComponent = ((ComponentImpl) injector).singletonComponent;
        fragment.mThemeManager = singletonComponent.themeManagerProvider.get();
        fragment.mDemoThemeManager = singletonComponent.themeManagerProvider.get();
    }

    @Override
    public final Context t() {
        // Returns null only when the base context is null and hasAppContext is false; otherwise it
        // returns the wrapper.
        if (super.t() == null && !hasAppContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }
}
