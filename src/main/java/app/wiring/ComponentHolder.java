/*
 * Holds four untyped objects and implements four unrelated callbacks, and each callback casts the
 * same four fields to different types. In onCancel, the fields are a view, a controller, animation
 * info and an operation. In create, they are four Qualified keys. In the two a methods, they are
 * passed on to x_2 in different orders. An instance therefore works only for the role its
 * constructor arguments match; calling any other role's method throws ClassCastException.
 */
package app.wiring;

import adapters.EntityInsertionAdapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import app.theme.dao.TorraZoDao;

import cancellation.OnCancelListener;

import com.applovin.impl.a0_2;
import com.applovin.impl.hb_2;
import com.applovin.impl.r_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.x_2;
import com.applovin.impl.yb_2;
import com.applovin.impl.z_2;
import com.applovin.impl.zb_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import components.ComponentFactory;
import components.Qualified;

import effects.EffectInfo;

import fragment.AnimationInfo;
import fragment.Operation;
import fragment.SpecialEffectsController;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import platform.PlatformApp;

import runtime.Intrinsics;

import signals.SignalSource;

public final class ComponentHolder implements ComponentFactory, OnCancelListener, r_2.b_2, zb_2.a_2 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public ComponentHolder(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    @Override
    public void a(Activity param) {
        // The field-to-type mapping here puts yb_2 first. In the two-argument a below, primary is
        // an x_2 and the positions of z_2 and a0_2 differ.
        MaxDebuggerAdUnitDetailActivity maxDebuggerAdUnitDetailActivity = (MaxDebuggerAdUnitDetailActivity) param;
        x_2.c((yb_2) this.primary, (z_2) this.secondary, (a0_2) this.tertiary, (k_2) this.quaternary, maxDebuggerAdUnitDetailActivity);
    }

    @Override
    public void onCancel() {
        // Each captured object is cast and checked for null before anything changes, so a missing
        // object fails before the view is touched.
        SpecialEffectsController controller = (SpecialEffectsController) this.secondary;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        EffectInfo animationInfo = (AnimationInfo) this.tertiary;
        Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
        Operation operation = (Operation) this.quaternary;
        Intrinsics.checkNotNullParameter(operation, "$operation");
        View view = (View) this.primary;
        // The view's animation is cleared and its pending transition is ended on the controller's
        // container before the animation info is marked complete.
        view.clearAnimation();
        controller.container.endViewTransition(view);
        animationInfo.complete();
        // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is enabled for
        // the FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
        }
    }

    @Override
    public void a(hb_2 item, yb_2 list) {
        x_2.b((x_2) this.primary, (k_2) this.secondary, (z_2) this.tertiary, (a0_2) this.quaternary, item, list);
    }

    @Override
    public Object create(TorraZoDao registry) {
        // PlatformApp is fetched directly and SignalSource as a provider. The four fields are used
        // as Qualified keys, in order: three resolve to Executors and the fourth to a
        // ScheduledExecutorService, so swapping the constructor arguments changes which executor
        // each slot gets.
        return new EntityInsertionAdapter((PlatformApp) registry.get(PlatformApp.class), registry.getProvider(SignalSource.class), (Executor) registry.getQualified((Qualified) this.primary), (Executor) registry.getQualified((Qualified) this.secondary), (Executor) registry.getQualified((Qualified) this.tertiary), (ScheduledExecutorService) registry.getQualified((Qualified) this.quaternary));
    }
}
