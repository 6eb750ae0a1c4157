/*
 * Adapts one holder class to many roles: `kind` records which role an instance plays and decides
 * what `delegate` holds, and each interface method casts `delegate` to the type that role stores.
 * Constructors set the pair: Room migrations collect in a map, pingback events are pooled in a
 * list, spring interpolators, fling settings, storage URIs and `ContentInfo` are wrapped, and
 * reflection descriptors are turned into function or property references. Menu callbacks forward
 * to either a window delegate (kind 2) or an action presenter. A method only works on an instance
 * built for its role, because calling it on another kind fails at the cast.
 */
package compat;

import runnables.DeferredAction;

import holders.ValueBox;

import adapters.GifTabAdapter;

import android.app.Application;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import android.content.BroadcastReceiver;

import com.android.inputmethod.keyboard.gif.GifKeyboardView;
import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.analytics.models.enums.EventType;
import com.giphy.sdk.core.models.Media;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.internal.ads.Nv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import appwindow.PanelState;
import appwindow.WindowDelegate;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;

import values.ValueSource;

import menu.CascadingEntry;
import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.SubMenuModel;

import menuview.ActionPresenter;
import menuview.MenuHoverListener;

import reflection.DeclarationContainer;
import reflection.FunctionRef;
import reflection.MutablePropertyRef0;
import reflection.MutablePropertyRef1;
import reflection.MutablePropertyRef2;
import reflection.PropertyRef0;
import reflection.PropertyRef1;
import reflection.PropertyRef2;

import accessibility.NodeInfoWrapper;
import accessibility.NodeProviderApi26;
import accessibility.NodeProviderLegacy;

import callables.DescriptorVisitor;
import callables.FunctionDescriptor;

import giphy.popup.MediaActionListener;

import motion.InterpolatorSet;
import motion.MotionInterpolator;
import motion.SpringInterpolator;

import immutable.ApplicationWrapper;
import immutable.DelegateFactory;
import immutable.InstanceFactory;

import descriptors.ClassDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.GetterDescriptor;
import descriptors.PackageFragmentDescriptor;
import descriptors.PackageViewDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ReceiverParameterDescriptor;
import descriptors.SetterDescriptor;
import descriptors.TypeAliasDescriptor;
import descriptors.TypeParameterDescriptor;
import descriptors.ValueParameterDescriptor;

import modules.ModuleDescriptor;

import profile.InstallCallback;

import androidx.room.migration.Migration;

import pingback.PingbackEvent;

import appmodule.ApplicationModule;

import services.CompositeAppSetClient;

import appset.AppSetIdSource;

import analytics.AnalyticsHolder;

import params.EventParam;



import units.Density;

import fling.FlingConfig;
import fling.FlingSpline;

import storage.StorageUris;

import paths.PathUtils;

import app.insets.ContentInfoWrapper;

/**
 * Casts in each method assume the constructor stored the matching delegate type, so an instance
 * should only be used through the interfaces its `kind` implies.
 */
public class DelegatingHolder implements InstallCallback, MenuCallback, ValueSource, MenuHoverListener, MediaActionListener, DescriptorVisitor, ContentInfoWrapper, Continuation, InterpolatorSet, InstanceFactory {
    /**
     * Role selector that is fixed at construction; only `onSubMenuSelected`, `dispatchMenuChange`,
     * `toString` and `create` branch on it.
     */
    public final int kind;
    /**
     * Public and mutable, so whoever sets it must keep it consistent with `kind`.
     */
    public Object delegate;

    /**
     * Generic form used when the caller already has the delegate, such as a window delegate,
     * presenter, popup, keyboard view, receiver or factory.
     */
    public DelegatingHolder(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Picks a default container for the given role.
     */
    public DelegatingHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 4 backs `addMigrations`, which expects a `LinkedHashMap` keyed by start
            // version.
            case 4:
                this.delegate = new LinkedHashMap<>();
                return;
            case 11:
                // The provider receives this holder, so it can call back into `createNodeInfo` and
                // `findFocusedNode`.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new NodeProviderApi26(this);
                } else {
                    this.delegate = new NodeProviderLegacy(this);
                }
                return;
            // Kind 16 leaves `delegate` null until it is assigned from outside; `create` then
            // throws until a factory is set.
            case 16:
                return;
            // Every other kind, including the pool used by `obtainEvent`, starts with an empty
            // `LinkedList`.
            default:
                this.delegate = new LinkedList<>();
                return;
        }
    }

    /**
     * Kind 9 keeps the declaration container that `adapt` and `createPropertyAccessor` pass into
     * every reference they create.
     */
    public DelegatingHolder(DeclarationContainer container) {
        this.kind = 9;
        this.delegate = container;
    }

    /**
     * Kind 13 stores fling parameters whose friction comes from the shared config and whose
     * deceleration is scaled by screen density.
     */
    public DelegatingHolder(Density density) {
        this.kind = 13;
        float friction = FlingConfig.friction;
        GifTabAdapter fling = new GifTabAdapter(0);
        fling.friction = friction;
        float densityValue = density.getDensity();
        // Only read for the class initialisation it triggers.
        float decelerationRate = FlingSpline.decelerationRate;
        // Earth's gravity in inches per second squared, scaled to pixels at this density.
        fling.deceleration = densityValue * 386.0878F * 160.0F * 0.84F;
        this.delegate = fling;
    }

    /**
     * Kind 18 maps a URI onto the storage base URI as base/b/<authority>, plus /o/<path> when a
     * path is present.
     */
    public DelegatingHolder(Uri uri) {
        this.kind = 18;
        Uri baseUri = StorageUris.baseUri;
        String authority = uri.getAuthority();
        // The authority is appended as an encoded segment, so it is inserted as given and not
        // escaped again.
        Uri.Builder builder = baseUri.buildUpon().appendPath("b").appendEncodedPath(authority);
        String path = PathUtils.normalizeSlashes(uri.getPath());
        // An empty or root-only path gets no "o" segment; any other path goes through
        // `appendPath`, which percent-encodes it as a single segment, slashes included.
        this.delegate = (path.length() > 0 && !"/".equals(path) ? builder.appendPath("o").appendPath(path) : builder).build();
    }

    public DelegatingHolder(ContentInfo info) {
        this.kind = 10;
        // Fails at construction on null, so the accessors below never have to check.
        Objects.requireNonNull(info);
        this.delegate = info;
    }

    /**
     * Kind 14 builds one spring whose third argument is fixed at 0.01, and `get` returns that
     * spring for every index.
     */
    public DelegatingHolder(float dampingRatio, float stiffness) {
        this.kind = 14;
        this.delegate = new SpringInterpolator(dampingRatio, stiffness, 0.01F);
    }

    /**
     * Indexes migrations as start version → (end version → migration) in the kind 4 map, with the
     * inner `TreeMap` keeping end versions sorted.
     */
    public void addMigrations(Migration... migrations) {
        Migration[] migrationArray = migrations;
        int length = migrationArray.length;

        for(int i = 0; i < length; ++i) {
            Migration migration = migrationArray[i];
            int startVersion = migration.startVersion;
            Integer key = startVersion;
            LinkedHashMap migrationsByStart = (LinkedHashMap) this.delegate;
            // Creates the inner map lazily the first time a start version appears; for example,
            // 1→2 and 1→3 then share the entry for 1.
            Object obj = migrationsByStart.get(key);
            if (obj == null) {
                obj = new TreeMap<>();
                migrationsByStart.put(key, obj);
            }

            TreeMap targetMap = (TreeMap) obj;
            int endVersion = migration.endVersion;
            // A duplicate start/end pair is not rejected: a warning is logged and the later
            // migration replaces the earlier one.
            if(targetMap.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + targetMap.get(endVersion) + " with " + migration);
            }

            targetMap.put(endVersion, migration);
        }
    }

    /**
     * Wraps any function-like descriptor in a `FunctionRef` bound to the kind 9 container; the
     * constructor, setter and getter visits below route here too.
     */
    @Override
    public Object adapt(FunctionDescriptor value, Object context) {
        return new FunctionRef((DeclarationContainer)this.delegate, value);
    }

    /**
     * Turns certain app set ID failures into a clearer error or a retry on the fallback source;
     * successful or cancelled tasks are returned unchanged.
     */
    @Override
    public Object then(Task task) {
        boolean failed = !task.isSuccessful() && !task.isCanceled();
        if (failed) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).getStatusCode();
                byte outcome;
                // The status code is first reduced to an internal outcome: a timeout gives 66,
                // codes 17 and 43001–43003 give 65, 43000 gives 64, and anything else gives 0.
                switch(statusCode) {
                    case CommonStatusCodes.TIMEOUT:
                        outcome = 66;
                        break;
                    case 17:
                    case 43001:
                    case 43002:
                    case 43003:
                        outcome = 65;
                        break;
                    case 43000:
                        outcome = 64;
                        break;
                    default:
                        outcome = 0;
                }

                switch(outcome) {
                    case 64:
                        return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    case 65:
                        // These codes retry through the fallback source held by the composite
                        // client, so the caller receives that task in place of the failure.
                        return ((AppSetIdSource)((CompositeAppSetClient)this.delegate).fallback).getAppSetIdInfo();
                    case 66:
                        return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }

        // Outcome 0 and exceptions that are not `ApiException` fall through here, so the original
        // failed task is passed on.
        return task;
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)this.delegate).getFlags();
    }

    /**
     * Chooses a property reference class by counting receivers; for example, a `val` with only a
     * dispatch receiver has a count of 1 and gets `PropertyRef1`, while a `var` gets
     * `MutablePropertyRef1`.
     */
    @Override
    public Object createPropertyAccessor(PropertyDescriptor descriptor, Object data) {
        // Dispatch and extension receivers each add one, so the count ranges from 0 to 2.
        int receiverCount = (descriptor.dispatchReceiverParameter != null ? 1 : 0) + (descriptor.extensionReceiverParameter != null ? 1 : 0);
        boolean isVar = descriptor.isVar;
        DeclarationContainer container = (DeclarationContainer) this.delegate;
        if (isVar) {
            if (receiverCount == 0) {
                return new MutablePropertyRef0(container, descriptor);
            }
            if (receiverCount == 1) {
                return new MutablePropertyRef1(container, descriptor);
            }
            if (receiverCount == 2) {
                return new MutablePropertyRef2(container, descriptor);
            }
        } else {
            if (receiverCount == 0) {
                return new PropertyRef0(container, descriptor);
            }
            if (receiverCount == 1) {
                return new PropertyRef1(container, descriptor);
            }
            if (receiverCount == 2) {
                return new PropertyRef2(container, descriptor);
            }
        }
        // Reached only if no branch above returned.
        throw new Nv("Unsupported property: " + descriptor);
    }

    /**
     * Constructors are handled like ordinary functions.
     */
    @Override
    public Object transformWith(ConstructorDescriptor key, Object data) {
        return adapt(key, data);
    }

    /**
     * This and the other `getEmpty*` visits return null, so module, package, type parameter,
     * alias, class, receiver and value parameter descriptors produce no reference.
     */
    @Override
    public Object getEmptyStream(ModuleDescriptor stream, Object view) {
        return null;
    }

    @Override
    public Object adaptLazily(SetterDescriptor descriptor, Object data) {
        return adapt(descriptor, data);
    }

    @Override
    public Object getEmptyTyped(TypeParameterDescriptor typed, Object view) {
        return null;
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.delegate).getSource();
    }

    @Override
    public Object getEmptyConfig(PackageViewDescriptor config, Object view) {
        return null;
    }

    @Override
    public Object getEmptyAnnotation(TypeAliasDescriptor annotation, Object view) {
        return null;
    }

    @Override
    public Object adaptGetter(GetterDescriptor descriptor, Object data) {
        return adapt(descriptor, data);
    }

    /**
     * Returns whether the submenu selection was handled.
     */
    @Override
    public boolean onSubMenuSelected(MenuModel menu) {
        switch(this.kind) {
            case 2:
                // In the window role, only the root menu notifies the window callback, and only if
                // there is an action bar and the window is not destroyed; the result is true
                // either way.
                if(menu == menu.getRootMenu()) {
                    WindowDelegate windowDelegate = (WindowDelegate) this.delegate;
                    if (windowDelegate.hasActionBar) {
                        Window.Callback cb = windowDelegate.window.getCallback();
                        if (cb != null && !windowDelegate.destroyed) {
                            cb.onMenuOpened(108, menu);
                        }
                    }
                }

                return true;
            default:
                ActionPresenter presenter = (ActionPresenter)this.delegate;
                MenuModel presenterMenu = presenter.menu;
                boolean opened = false;
                // The presenter's own menu is not treated as a submenu, so the method returns
                // false without touching the callback.
                if (menu != presenterMenu) {
                    // Records which item opened the submenu before forwarding; the cast assumes
                    // any other menu passed in is a `SubMenuModel`.
                    presenter.openSubMenuId = ((SubMenuModel)menu).item.id;
                    MenuCallback cb = presenter.callback;
                    if (cb != null) {
                        opened = cb.onSubMenuSelected(menu);
                    }
                }

                // Also false when the presenter has no callback.
                return opened;
        }
    }

    @Override
    public Object getEmptyVisitor(PackageFragmentDescriptor visitor, Object view) {
        return null;
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object getEmptyReceiver(ReceiverParameterDescriptor receiver, Object view) {
        return null;
    }

    /**
     * Only the `ContentInfo` role gets a descriptive string; other kinds use the identity form
     * from `Object`.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 10:
                return "ContentInfoCompat{" + this.delegate + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getEmptyJunction(ClassDescriptor receiver, Object view) {
        return null;
    }

    /**
     * Reports every extra accessibility action as unhandled.
     */
    public boolean onExtraAction(int itemPosition, int action, Bundle extras) {
        return false;
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)this.delegate;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.delegate).getClip();
    }

    /**
     * Hides the keyboard view's progress bar when the popup closes.
     */
    @Override
    public void onClose() {
        View progressView = ((GifKeyboardView)this.delegate).progressBar;
        progressView.setVisibility(8);
    }

    /**
     * Schedules the cascading popup's hover action for a menu, 200 ms after the call.
     */
    @Override
    public void postMenuDelayed(MenuModel menu, MenuItemModel preItemData) {
        CascadingPopup popup = (CascadingPopup)this.delegate;
        Handler handler = popup.handler;
        // A null token clears every pending callback, so only the most recent hover stays
        // scheduled.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.showingMenus;
        int size = entries.size();

        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingEntry) entries.get(index)).menu) {
                break;
            }
            ++index;
        }

        // A menu that is not currently showing schedules nothing.
        if(index == -1) {
            return;
        }

        // Looks up the entry after the menu; with showing menus [A, B], hovering A passes B, and
        // hovering B passes null.
        ++index;
        CascadingEntry nextEntry = null;
        if (index < entries.size()) {
            nextEntry = (CascadingEntry)entries.get(index);
        }

        // Posted with the menu as its token, so `removeMenuCallbacks` can cancel it for that menu
        // alone.
        DeferredAction r = new DeferredAction(this, nextEntry, preItemData, menu, 17);
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(r, menu, uptime);
    }

    @Override
    public Object getEmptyValue(ValueParameterDescriptor value, Object view) {
        return null;
    }

    /**
     * Cancels only callbacks posted with this menu as token, leaving other menus' pending actions
     * in place.
     */
    @Override
    public void removeMenuCallbacks(MenuModel menu, MenuItemModel preItemData) {
        ((CascadingPopup)this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Handles a menu closing: the window role closes the matching panel, and the presenter role
     * closes the root menu and forwards the event.
     */
    @Override
    public void dispatchMenuChange(MenuModel subMenu, boolean toggleMenuMode) {
        switch(this.kind) {
            case 2:
                // Panels are matched by root menu, so a submenu is replaced by its root before the
                // search.
                MenuModel rootMenu = subMenu.getRootMenu();
                boolean isSubMenu = rootMenu != subMenu;
                if (isSubMenu) {
                    subMenu = rootMenu;
                }

                WindowDelegate panelMenu = (WindowDelegate)this.delegate;
                PanelState[] panels = panelMenu.panels;
                int i = 0;
                // A null panel array is treated as empty, so nothing is closed.
                int count = panels != null ? panels.length : 0;

                PanelState menu;
                while(true) {
                    if (i >= count) {
                        menu = null;
                        break;
                    }

                    menu = panels[i];
                    if (menu != null && menu.menu == subMenu) {
                        break;
                    }

                    ++i;
                }

                if (menu != null) {
                    // When a submenu triggered the close, the panel-closed callback is fired with
                    // the root menu first, and then the panel is closed with true regardless of
                    // `toggleMenuMode`.
                    if (isSubMenu) {
                        panelMenu.callOnPanelClosed(menu.featureId, menu, rootMenu);
                        panelMenu.closePanel(menu, true);
                    } else {
                        panelMenu.closePanel(menu, toggleMenuMode);
                    }
                }
                return;
            // The parent's root menu is closed with false before the callback is told, so
            // listeners see the menu already closed.
            default:
                if (subMenu instanceof SubMenuModel) {
                    ((SubMenuModel)subMenu).parentMenu.getRootMenu().close(false);
                }

                MenuCallback callback = ((ActionPresenter)this.delegate).callback;
                if (callback != null) {
                    callback.dispatchMenuChange(subMenu, toggleMenuMode);
                }
                return;
        }
    }

    /**
     * Logs a readable name for a profile installer result and passes the raw code back as the
     * broadcast result.
     */
    @Override
    public void onInstall(int code, Serializable data) {
        String message;
        byte resultKey;
        // Each supported code is first mapped to an internal key and then to a message; code 9 and
        // unknown codes end with an empty message.
        switch(code) {
            case 1:
                resultKey = 49;
                break;
            case 2:
                resultKey = 50;
                break;
            case 3:
                resultKey = 51;
                break;
            case 4:
                resultKey = 52;
                break;
            case 5:
                resultKey = 53;
                break;
            case 6:
                resultKey = 54;
                break;
            case 7:
                resultKey = 55;
                break;
            case 8:
                resultKey = 56;
                break;
            case 10:
                resultKey = 58;
                break;
            case 11:
                resultKey = 59;
                break;
            default:
                resultKey = 0;
        }

        switch(resultKey) {
            case 49:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 50:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 51:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 52:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 53:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 54:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 55:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 56:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 58:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 59:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
        }

        // Codes 6–8 log at error level and cast `data` to `Throwable`, so callers must pass an
        // exception with those codes; every other code logs at debug level.
        switch(code) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", message, (Throwable)data);
                break;
            default:
                Log.d("ProfileInstaller", message);
        }

        ((BroadcastReceiver)this.delegate).setResultCode(code);
    }

    /**
     * Sends the chosen GIF; on an I/O failure it records an analytics event and shows a toast
     * instead of throwing.
     */
    @Override
    public void onMediaSelected(Media media) {
        GifKeyboardView keyboardView = (GifKeyboardView)this.delegate;

        try {
            keyboardView.sendGif(media);
        } catch (IOException e) {
            AnalyticsHolder analyticHelper = keyboardView.gifResources;
            Throwable cause = e.getCause();
            String causeText;
            // The cause's text is logged, or "null" when there is no cause.
            if (cause == null || (causeText = cause.toString()) == null) {
                causeText = "null";
            }

            List params = kotlin.collections.CollectionsKt.listOf(new EventParam("cause", causeText));
            Bundle bundle = new Bundle();
            for (Object item : params) {
                if (item instanceof EventParam) {
                    EventParam param = (EventParam) item;
                    // Parameter keys are cut to at most 40 characters before they go into the
                    // bundle.
                    String key = kotlin.text.StringsKt.take(param.key, 40);
                    String value = param.value;
                    bundle.putString(key, value);
                }
            }

            ((FirebaseAnalytics) analyticHelper.firebaseAnalytics).logEvent("send_gif_failed", bundle);
            // Toast duration 0 is the short length.
            Toast.makeText(keyboardView.getContext(), 2132083001, 0).show();
            e.printStackTrace();
        }
    }

    /**
     * Accessibility request completions are ignored.
     */
    public void onRequestComplete(int id, NodeInfoWrapper info, String key, Bundle option) {}

    @Override
    public Object getValue() {
        return ((ValueBox)this.delegate).value;
    }

    /**
     * Ignores the index; every position shares the single spring built by the float constructor.
     */
    @Override
    public MotionInterpolator get(int index) {
        return (SpringInterpolator)this.delegate;
    }

    /**
     * Kind 15 wraps the module's application; every other kind delegates to a `DelegateFactory`.
     */
    @Override
    public Object create() {
        switch (this.kind) {
            case 15:
                {
                    Application application = (Application) ((ApplicationModule) this.delegate).application;
                    return new ApplicationWrapper(application);
                }
            default:
                {
                    DelegateFactory factory = (DelegateFactory) this.delegate;
                    // Throws if no factory has been set, which is the state of a kind 16 instance
                    // before `delegate` is assigned.
                    if (factory == null) {
                        throw new IllegalStateException();
                    }
                    return factory.create();
                }
        }
    }

    // Reuses a pooled event when one is available.
    public PingbackEvent obtainEvent(String userId, String loggedInUserId, String responsePayload, String mediaId,
            EventType eventType, String referrer, String layoutType, ActionType actionType, String placement,
            int position) {
        // Takes the oldest pooled event from the front of the list.
        PingbackEvent event = (PingbackEvent) ((LinkedList) this.delegate).pollFirst();
        if (event == null) {
            event = new PingbackEvent();
        }
        // Each field listed here is overwritten, so a reused event keeps none of its previous
        // values for them.
        event.userId = userId;
        event.loggedInUserId = loggedInUserId;
        event.responsePayload = responsePayload;
        event.mediaId = mediaId;
        event.eventType = eventType;
        event.referrer = referrer;
        event.layoutType = layoutType;
        event.actionType = actionType;
        // The timestamp is taken now, not passed in by the caller.
        event.timestamp = System.currentTimeMillis();
        event.placement = placement;
        event.position = position;
        return event;
    }

    /**
     * No virtual node info is provided, and the focus lookup below likewise returns null.
     */
    public NodeInfoWrapper createNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocusedNode(int focus) {
        return null;
    }
}
