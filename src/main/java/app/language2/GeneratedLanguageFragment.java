/*
 * Fragment base that lazily builds one component per fragment and wraps the fragment's context and
 * inflater in Oa.j instances. Either attach path, G(Activity) or H(Context), first creates the
 * wrapped context through injectIfNeeded and then runs a one-time injection step guarded by
 * injectedFlag. After that, t() returns the wrapper.
 */
package app.language2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import app.base.BaseFragment;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

public abstract class GeneratedLanguageFragment extends BaseFragment
        implements Qa.b_2 {

    /**
     * Volatile so that a component written under componentLock is visible to readers that skip the
     * lock.
     */
    public volatile Oa.f_2 component;
    public final Object componentLock = new Object();
    public Oa.j componentContext;
    public boolean injected;

    public boolean injectedFlag = false;

    @Override
    public final void G(Activity activity) {
        // marks the attach call as handled by the base class
        G = true;
        // The condition holds on the first attach, before any wrapper exists, or when Oa.f_2.d of
        // the stored wrapper is this same activity.
        Oa.j contextWrapper = componentContext;
        mb.H_2.e(
                contextWrapper == null || Oa.f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        injectIfNeeded();
        // injectedFlag is shared with H, so the step runs once even if both attach paths run.
        if (!injectedFlag) {
            injectedFlag = true;
            // injection has nothing to set; only the component and fragment types are checked
            LanguageComponent componentObj = (LanguageComponent) b();
            LanguageFragmentRefactor fragment = (LanguageFragmentRefactor) this;
            componentObj.getClass();
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        injectIfNeeded();
        if (!injectedFlag) {
            injectedFlag = true;
            // injection has nothing to set; only the component and fragment types are checked
            LanguageComponent componentObj = (LanguageComponent) b();
            LanguageFragmentRefactor fragment = (LanguageFragmentRefactor) this;
            componentObj.getClass();
        }
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater layoutInflater = super.O(bundle);
        // cloneInContext returns a copy of the inflater bound to the Oa.j wrapper, so views
        // inflated through it get the wrapped context.
        return layoutInflater.cloneInContext(new Oa.j(layoutInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked: later calls skip the lock once a component exists, and the inner test
        // keeps racing threads from creating a second Oa.f_2.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new Oa.f_2(this);
                }
            }
        }
        return component.b();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        // Hilt's getFragmentFactory receives the base factory from super.d() and returns the
        // factory that is actually used.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    public final void injectIfNeeded() {
        // The body runs only while componentContext is null, so the wrapper and injected keep the
        // values from the first context seen.
        if (componentContext == null) {
            Context context = super.t();
            componentContext = new Oa.j(context, this);
            injected = Oa.f_2.isFragmentGetContextFixDisabled(super.t());
        }
    }

    @Override
    public final Context t() {
        // Returns null only when the base context is null and injected is false.
        if (super.t() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

}
