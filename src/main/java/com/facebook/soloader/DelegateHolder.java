/*
 * Holds one untyped delegate object and lets many unrelated callback interfaces and helpers act on
 * it, each method casting it to the single type it expects. The delegate comes from the
 * constructor that was used. The Object constructor wraps any value. The int constructor builds an
 * access-ordered map or a 16-slot ElementArray. The Context constructor wraps either the app's
 * manifest meta-data or the GIPHY recents preferences. A static parser turns a binary library
 * manifest into a holder around a SharedLibrary array. The remaining methods forward to or act on
 * that delegate: sticker dialogs and navigation, toolbar panels, motion specs, consent, theme URLs
 * and ads, entry lists, and window-inset layout.
 */
package com.facebook.soloader;

import androidx.core.view.OnApplyWindowInsetsListener;
import core.RootInsetsHelper;
import core.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.collections.EmptyList;

import remote.RemoteThemeRepository;

import app.ads.InterstitialAdLoader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalriro.ime.domain.model.entity.ApkThemeEntity;
import com.brivitra.ime.data.model.entity.RemoteThemeEntity;
import com.brivitra.ime.data.model.jsonEntity.RemoteStickerEntity;
import com.google.android.gms.internal.ads.l5_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.altanix.keyboard.emoji.meme.ui.main.theme.ThemeTabFragment;

import appcompat.AlertParams;
import appcompat.ThemeRepository;
import appcompat.ToolbarHolder;

import app.torrazo.DialogClickListener;

import pager.PageChangeListener;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuCallback;

import widget.ViewCallback;
import widget.ViewUtils;
import widget.ViewUtilsApi29;

import app.sticker2.MultiActionLambda;
import app.sticker2.StickerActionListener;
import app.sticker2.StickerListFragment;
import app.sticker2.StickerToDetailArgs;

import utils.ClassLoaders;
import utils.NavHelper;

import dialog.DialogBuilder;

import theme.ThemeListener;

import app.theme.db.ThemeEntity;

import kotlin.text.StringsKt;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import animation.MotionCallback;
import animation.MotionValue;

import consent.ImmutableState;

import ui.layout.LayoutCoordinates;

import measure.MeasureScope;

import motion.Constraints;
import motion.MotionDelegate;

import vector.ElementArray;

import input.Entry;

import manifest.SharedLibrary;

import finder.ClassResult;

import names.ClassId;

import metadata.JvmVersion;

import reflect.ClassRef;

import clients.Payload;
import clients.TaskBase;

import telemetry.BinderStub;
import telemetry.ServiceClient;

import config.TelemetryConstants;

public class DelegateHolder implements OnApplyWindowInsetsListener, MenuCallback, PageChangeListener, ViewCallback,
        com.google.android.gms.common.api.internal.i, StickerActionListener, ThemeListener, MotionCallback,
        UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * The only state; constructors assign it, the no-arg constructor leaves it null, and every
     * method casts it without a check, so calling a method meant for another delegate type throws
     * ClassCastException.
     */
    public Object delegate;

    /**
     * Reads one version byte that must be 1, a big-endian int count, then count pairs of
     * modified-UTF-8 strings (name, then hash), each stored as a SharedLibrary with 2 as its first
     * argument; for example a version byte of 1, a count of 2 and four strings give a two-element
     * array. A count of 0 gives an empty array, and a file that ends early raises EOFException
     * from RandomAccessFile.
     */
    public static final DelegateHolder readDsoManifest(RandomAccessFile apkSoManifest) throws IOException {
        if (apkSoManifest.readByte() != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }
        int numSoLibraries = apkSoManifest.readInt();
        // Rejected here so a negative count never reaches the array allocation below, where it
        // would throw NegativeArraySizeException instead of this message.
        if (numSoLibraries < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }
        SharedLibrary[] sharedLibraries = new SharedLibrary[numSoLibraries];
        for (int i = 0; i < numSoLibraries; i++) {
            String soName = apkSoManifest.readUTF();
            String soHash = apkSoManifest.readUTF();
            sharedLibraries[i] = new SharedLibrary(2, soName, soHash);
        }
        // The array has no matching constructor of its own, so it goes through the Object
        // constructor and becomes the delegate as is.
        return new DelegateHolder(sharedLibraries);
    }

    @Override
    public void onStickerClick(RemoteStickerEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        StickerListFragment fragment = (StickerListFragment) this.delegate;
        DialogBuilder dialog = new DialogBuilder(fragment.requireContext());
        Object[] formatArgs = {item.getName()};
        String message = fragment.getResources().getString(2132082920, formatArgs);
        // The message and the cancelable flag are written straight onto the builder's params
        // object, and both writes happen before create() is called.
        AlertParams params = (AlertParams) dialog.params;
        params.message = message;
        dialog.setPositiveButton(new DialogClickListener(fragment, 1, item));
        dialog.setNegativeButton();
        params.cancelable = false;
        dialog.create().show();
    }

    /**
     * Keeps entries whose owner is alive, calling update on each, and releases and removes the
     * rest; after a removal the index is not advanced and size is read again, so the same slot is
     * checked against the shrunk array. For example [live A, dead B, live C]: A is updated, B is
     * released and removed, and C is then found at index 1 and updated.
     */
    public void releaseUnused() {
        int index = 0;
        while (true) {
            ElementArray entries = (ElementArray) this.delegate;
            if (index >= entries.size) {
                break;
            }
            Entry entry = (Entry) entries.items[index];
            if (entry.owner.alive) {
                entry.update();
                ++index;
                continue;
            }
            entry.release();
            entries.removeAt(index);
        }
    }

    @Override
    public long getDurationNanos(MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity) {
        // This and the other three MotionCallback methods only forward their arguments to the
        // MotionDelegate held as the delegate.
        return ((MotionDelegate) this.delegate).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // Reports every item as unhandled, so selection falls through to whatever the menu does
        // next.
        return false;
    }

    /**
     * When the toolbar's overflow menu is showing, only onPanelClosed is sent; otherwise
     * onMenuOpened is sent only if onPreparePanel, called with 0 and a null view, returns true.
     */
    @Override
    public void togglePanel(MenuBuilder menuBuilder) {
        ToolbarHolder toolbarHolder = (ToolbarHolder) this.delegate;

        ToolbarHolder tb =
                toolbarHolder;
        boolean overflowShowing = tb.toolbarWrapper.toolbar.isOverflowMenuShowing();
        if (overflowShowing) {
            tb.callback.onPanelClosed(108, menuBuilder);
        } else if (tb.callback.onPreparePanel(0, null, menuBuilder)) {
            tb.callback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public void onDownloadClick(RemoteStickerEntity item) {
        // Checks only that the item is non-null and does nothing else.
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void reset() {
    }

    @Override
    public MotionValue getEndVelocity(MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity) {
        return ((MotionDelegate) this.delegate).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public MotionValue getValueFromNanos(long playTimeNanos, MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity) {
        return ((MotionDelegate) this.delegate).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    // 18 wraps the application's manifest meta-data, any other kind the GIPHY recents preferences.
    public DelegateHolder(Context context, int kind) {
        try {
            switch (kind) {
                case 18: {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Reads the application's own meta-data; a manifest without a meta-data block
                    // yields null, which becomes Bundle.EMPTY so getSessionsEnabled always has a
                    // bundle to query.
                    Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                    if (metaData == null) {
                        metaData = Bundle.EMPTY;
                    }
                    this.delegate = metaData;
                    return;
                }
                default: {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("giphy_recents_file", Context.MODE_PRIVATE);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026le, Context.MODE_PRIVATE)");
                    this.delegate = sharedPreferences;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked NameNotFoundException from getApplicationInfo,
            // leaves unchanged through rethrow, so the constructor needs no throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * Kind 13 builds a LinkedHashMap with capacity 0, load factor 0.75 and access order on, so
     * each get moves its key to the end and iteration starts at the least recently used key; any
     * other kind builds an ElementArray over 16 empty Entry slots.
     */
    public DelegateHolder(int kind) {
        switch (kind) {
            case 13: {
                this.delegate = new LinkedHashMap(0, 0.75F, true);
                break;
            }
            default: {
                this.delegate = new ElementArray(new Entry[16]);
            }
        }
    }

    /**
     * Applies every entry and ORs the results; the call sits left of || so it still runs after an
     * earlier entry returned true. For example results false, true, false call all three entries
     * and return true. The count is read once, before the loop.
     */
    public boolean dispatchAny(MeasureScope receiver, LayoutCoordinates receiver2, Constraints constraints, boolean byParent) {
        ElementArray entries = (ElementArray) this.delegate;

        int count = entries.size;
        // The do-while runs its body before testing, so without this guard an empty array would
        // still read items[0].
        if (count <= 0) {
            return false;
        }
        boolean changed = false;
        int index = 0;
        do {
            changed = ((Entry) entries.items[index]).apply(receiver, receiver2, constraints, byParent) || changed;
            ++index;
        } while (index < count);

        return changed;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ImmutableState state = (ImmutableState) this.delegate;
        // The flag is written under the state's own lock, so a thread that reads it while holding
        // the same lock sees the update.
        synchronized (state.lock) {
            state.ready = false;
        }
    }

    /**
     * A failed form load is handed to the dismissed listener with the load error, so it follows
     * the same path as a dismissal carrying that error.
     */
    @Override
    public void onConsentFormLoadFailure(FormError loadError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.delegate).onConsentFormDismissed(loadError);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public String getRemoteThemeUrl(RemoteThemeEntity theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        RemoteThemeRepository repo = ((ThemeTabFragment) this.delegate).remoteThemeRepository;
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteThemeRepository");
            throw null;
        }
        return repo.previewUrl(theme.getName(), theme.getPreview(), theme.isDownloaded());
    }

    public void removeEmptyEntries(Constraints constraints) {
        ElementArray entries = (ElementArray) this.delegate;

        // Scans from the last entry to the first, so a removal can only touch slots that were
        // already checked; entries whose info level is 0 are dropped.
        for (int i = entries.size - 1; -1 < i; --i) {
            if (((Entry) entries.items[i]).info.level == 0) {
                entries.removeAt(i);
            }
        }
    }

    @Override
    public String resolveApkThemeUrl(ApkThemeEntity theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        RemoteThemeRepository repo = ((ThemeTabFragment) this.delegate).remoteThemeRepository;
        if (repo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteThemeRepository");
            throw null;
        }
        return repo.previewUrl(theme.getName(), theme.getPreview(), false);
    }

    /**
     * Builds the binary class name by turning nested separators into '$' and adding the package
     * unless it is the root; for example package a.b with relative name Outer.Inner gives
     * "a.b.Outer$Inner", and the root package gives "Outer$Inner". Only classes already loaded by
     * the delegate loader are found. The method returns null when the class is not loaded or
     * NavHelper yields no reference, and otherwise a ClassResult tagged 12. The metadata version
     * is only null-checked.
     */
    public ClassResult loadClassInfo(ClassId classId, JvmVersion jvmMetadataVersion) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
        String nestedName = StringsKt.replace(classId.getRelativeClassName().asString(), '.', '$', false);
        String className = nestedName;
        if (!classId.getPackageFqName().isRoot()) {
            className = classId.getPackageFqName().asString() + "." + nestedName;
        }
        Class<?> cls = ClassLoaders.findLoadedClass((ClassLoader) this.delegate, className);
        if (cls != null) {
            ClassRef ref = NavHelper.toClassRef(cls);
            if (ref != null) {
                return new ClassResult(ref, 12);
            }
        }
        return null;
    }

    /**
     * Recent GIF ids are stored as one "|"-joined string under recent_gif_ids. A missing or empty
     * value gives EmptyList, and otherwise the value is split with empty pieces kept, so "a|b"
     * gives [a, b] and "a|" gives [a, ""].
     */
    public List getRecentGifIds() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.delegate;

        String idsPreference = sharedPreferences.getString("recent_gif_ids", null);
        if (idsPreference == null) {
            idsPreference = "";
        }
        return idsPreference.length() == 0 ? EmptyList.INSTANCE : StringsKt.split(idsPreference, new String[]{"|"}, false, 0);
    }

    @Override
    public void onApplyClick(RemoteStickerEntity item) {
        Intrinsics.checkNotNullParameter(item, "item");
        StickerListFragment fragment = (StickerListFragment) this.delegate;
        NavHelper.findNavController(fragment).navigate(new StickerToDetailArgs(item));
    }

    @Override
    public MotionValue getVelocityFromNanos(long playTimeNanos, MotionValue initialValue, MotionValue targetValue, MotionValue initialVelocity) {
        return ((MotionDelegate) this.delegate).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public void q(Object requestObj, Object callback) {
        try {
            TaskBase client = (ServiceClient) requestObj;
            TaskCompletionSource taskSource = (TaskCompletionSource) callback;
            l5_2 stub = (BinderStub) client.getBinder();
            Parcel stubParcel = Parcel.obtain();
            stubParcel.writeInterfaceToken(stub.d);
            int flags = TelemetryConstants.FLAGS;
            Payload payload = (Payload) this.delegate;
            // The leading int tells the receiving side whether a payload follows: 0 for a null
            // delegate, or 1 followed by the payload's own parcel form written with flags 0.
            if (payload == null) {
                stubParcel.writeInt(0);
            } else {
                stubParcel.writeInt(1);
                payload.writeToParcel(stubParcel, 0);
            }
            try {
                stub.c.transact(1, stubParcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                stubParcel.recycle();
            }
            taskSource.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void showInterstitialAd(ThemeEntity theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        ThemeTabFragment fr = (ThemeTabFragment) this.delegate;

        InterstitialAdLoader interAdRepository = fr.mInterAdRepository;
        if (interAdRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterAdRepository");
            throw null;
        }
        interAdRepository.showInterstitialAd(fr.requireActivity(), true, false, new MultiActionLambda(fr, 5, theme));
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The incoming top inset is kept so that a replacement insets object is built at the end
        // only when the top value was actually changed.
        int originalTop = insets.getSystemWindowInsetTop();

        ThemeRepository repository = (ThemeRepository) this.delegate;
        int newTop = insets.getSystemWindowInsetTop();
        boolean showInsetView;
        // Only an anchor with margin layout params can be moved; with no anchor, or other params,
        // the inset view is hidden and the insets pass through unchanged.
        if (repository.anchorView != null && (repository.anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams anchorParams = (ViewGroup.MarginLayoutParams) repository.anchorView.getLayoutParams();
            boolean isShown = repository.anchorView.isShown();
            boolean marginsChanged = true;
            if (isShown) {
                // Both rects are allocated once, on the first shown pass, and reused on later
                // passes.
                if (repository.inRect == null) {
                    repository.inRect = new Rect();
                    repository.outRect = new Rect();
                }
                Rect inRect = repository.inRect;
                Rect outRect = repository.outRect;
                // inRect starts as the system window insets; after computeFitSystemWindows runs on
                // the container, its top, left and right become the anchor's margins.
                inRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup container = repository.container;
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean resolved = ViewUtils.computeFitSystemWindowsResolved;
                    ViewUtilsApi29.computeFitSystemWindows(container, inRect, outRect);
                } else {
                    // Looks up the hidden View method once and caches it.
                    if (!ViewUtils.computeFitSystemWindowsResolved) {
                        // The flag is set before the lookup, so a missing method is looked up only
                        // once; the cached method then stays null and the invoke step below is
                        // skipped.
                        ViewUtils.computeFitSystemWindowsResolved = true;
                        try {
                            Class[] parameterTypes = {Rect.class, Rect.class};
                            if (!(ViewUtils.computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes)).isAccessible()) {
                                ViewUtils.computeFitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewUtils.computeFitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(container, inRect, outRect);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }

                int top = inRect.top;
                int left = inRect.left;
                int right = inRect.right;

                WeakHashMap viewMap = ViewCompat.viewMap;
                WindowInsetsCompat rootWindowInsetsCompat = RootInsetsHelper.getRootWindowInsets(repository.container);
                int rootLeft =
                        rootWindowInsetsCompat == null ? 0 : rootWindowInsetsCompat.getSystemWindowInsetLeft();
                int rootRight =
                        rootWindowInsetsCompat == null ? 0 : rootWindowInsetsCompat.getSystemWindowInsetRight();
                boolean changed;
                // Margins are rewritten only when one of them differs, and changed decides whether
                // setLayoutParams is called to request a new layout.
                if (anchorParams.topMargin == top && anchorParams.leftMargin == left
                        && anchorParams.rightMargin == right) {
                    changed = false;
                } else {
                    anchorParams.topMargin = top;
                    anchorParams.leftMargin = left;
                    anchorParams.rightMargin = right;
                    changed = true;
                }

                Context context = repository.context;
                // The inset view is created the first time top is positive, as a full-width view
                // whose height equals the anchor's top margin. Its side margins come from the root
                // window insets, and it is added hidden at the end of the container, with
                // visibility decided later in this method.
                if (top > 0 && repository.insetView == null) {
                    repository.insetView = new View(context);
                    repository.insetView.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, anchorParams.topMargin, 51);
                    layoutParams.leftMargin = rootLeft;
                    layoutParams.rightMargin = rootRight;
                    repository.container.addView(repository.insetView, -1, layoutParams);
                } else if (repository.insetView != null) {
                    ViewGroup.MarginLayoutParams insetParams = (ViewGroup.MarginLayoutParams) repository.insetView.getLayoutParams();
                    int height = insetParams.height;
                    int topMargin = anchorParams.topMargin;
                    if (height != topMargin || insetParams.leftMargin != rootLeft || insetParams.rightMargin != rootRight) {
                        insetParams.height = topMargin;
                        insetParams.leftMargin = rootLeft;
                        insetParams.rightMargin = rootRight;
                        repository.insetView.setLayoutParams(insetParams);
                    }
                }
                showInsetView = repository.insetView != null;
                if (showInsetView && repository.insetView.getVisibility() != View.VISIBLE) {
                    View insetView = repository.insetView;
                    // Pick the guard color matching a light or dark status bar.
                    insetView.setBackgroundColor((insetView.getWindowSystemUiVisibility() & 0x2000) != 0
                            ? ContextCompat.getColor(context, 2131099654) : ContextCompat.getColor(context, 2131099653));
                }
                // When not fullscreen and an inset view exists, views further down receive a top
                // inset of 0; for example an incoming top of 63 becomes 0, while fullscreen keeps
                // 63.
                if (!repository.fullscreen && showInsetView) {
                    newTop = 0;
                }
                marginsChanged = changed;
            } else if (anchorParams.topMargin != 0) {
                anchorParams.topMargin = 0;
                showInsetView = false;
            } else {
                // The anchor is hidden and already has no top margin, so nothing is reapplied.
                showInsetView = false;
                marginsChanged = false;
            }
            if (marginsChanged) {
                repository.anchorView.setLayoutParams(anchorParams);
            }
        } else {
            showInsetView = false;
        }
        // Visibility is set after all branches, so any path that cleared showInsetView also hides
        // an inset view created on an earlier pass.
        View insetView = repository.insetView;
        if (insetView != null) {
            insetView.setVisibility(showInsetView ? View.VISIBLE : View.GONE);
        }
        // Hands the possibly rewritten insets to the view's default handling through ViewCompat.
        return ViewCompat.onApplyWindowInsets(view, originalTop != newTop
                ? insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop,
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom())
                : insets);
    }

    public DelegateHolder(Object mValueLoader) {
        this.delegate = mValueLoader;
    }

    public Boolean getSessionsEnabled() {
        // Requires the meta-data Bundle from the kind-18 constructor.
        BaseBundle metaData = (Bundle) this.delegate;

        String sessionsKey = "firebase_sessions_enabled";
        // An absent key returns null rather than false, so callers can tell "not configured" from
        // an explicit false.
        boolean enabled = metaData.containsKey(sessionsKey);
        if (enabled) {
            enabled = metaData.getBoolean("firebase_sessions_enabled");
            Boolean valueOf = Boolean.valueOf(enabled);
            return valueOf;
        } else {
            return null;
        }
    }

    public DelegateHolder() {}

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(...) to end a code path.
        throw (T) thrown;
    }
}
