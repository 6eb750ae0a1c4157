/*
 * Supplies ThemeTabFragment's dependencies through Hilt. H fills the fragment's two repositories
 * from the singleton component on its first call. O and t hand out an inflater and a context built
 * as Oa.j around this fragment. d puts Hilt's fragment factory in front of the inherited view
 * model factory. The component manager behind b() is created on first use and feeds the injection
 * in H.
 */
package theme;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.base.BaseBindingFragment;

import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment;
import app.di.ComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's base of ThemeTabFragment: injects the fragment once it is attached, wraps its context and
 * inflater, and builds its view models through the application's component.
 */
public abstract class BaseThemeTabFragment<VB extends ViewBinding> extends BaseBindingFragment<VB> implements Qa.b_2 {
    public Oa.j componentContext;
    /**
     * Volatile so that the double-checked creation in b() hands other threads a fully built
     * manager.
     */
    public volatile Oa.f_2 componentManager;
    public boolean componentInjected = false;

    @Override
    public void H(Context context) {
        super.H(context);
        if (!componentInjected) {
            // Set before the fields are filled, so a later call skips injection and the
            // repositories keep their first instances.
            componentInjected = true;
            // Fill the fragment's injected fields from the singleton component
            SingletonComponentImpl singletonComponent = ((ComponentImpl) b()).singletonComponent;
            // A subclass other than ThemeTabFragment fails this cast on the first call.
            ThemeTabFragment fragment = (ThemeTabFragment) this;
            fragment.mInterAdRepository = singletonComponent.interAdRepositoryProvider.get();
            fragment.remoteThemeRepository = singletonComponent.remoteThemeRepositoryProvider.get();
        }
    }

    @Override
    public LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.O(savedInstanceState);
        return layoutInflater.cloneInContext(new Oa.j(layoutInflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new Oa.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public ViewModelProvider.Factory d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public Context t() {
        if (super.t() == null) {
            return null;
        }
        // Built once and reused, so every call made while super.t() is non-null returns the same
        // wrapper.
        if (componentContext == null) {
            componentContext = new Oa.j(super.t(), this);
        }
        return componentContext;
    }
}
