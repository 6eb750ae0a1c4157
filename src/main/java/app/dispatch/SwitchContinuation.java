/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance stores an integer
 * kind and two captured objects, and c() switches on kind, casts target and arg to the types that
 * branch expects, and runs its body. The two specialised constructors fix kinds 17 and 21 and put
 * their arguments where those branches read them. The three-argument constructor accepts any kind,
 * and any value outside 0 to 28 falls to the default branch. Branches return the shared unit value
 * Ta.q_2.a, a computed object or null, and any throwable that escapes a branch is rethrown
 * unchanged through rethrow.
 */
package app.dispatch;

import B0.L0_2;
import B0.N0_2;
import touch.ButtonTouchEffect;
import app.files.DownloadCallback;
import app.keyboard.search.SearchTextWatcher;
import app.theme.ColorValue;
import app.theme.ImageValue;
import app.theme.ThemeValue;
import app.theme.ThemeValues;
import app.theme.ValueKey;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.inputmethod.keyboard.BackgroundKeyboardView;
import com.android.inputmethod.keyboard.BackgroundStyle;
import com.android.inputmethod.keyboard.TouchEffectTimerTask;
import com.google.android.gms.internal.ads.Nv;
import com.altanix.keyboard.emoji.meme.ui.diy.MyTorraZoListFragment;
import com.altanix.keyboard.emoji.meme.ui.language.AddLanguageFragment;
import com.altanix.keyboard.emoji.meme.ui.language.refactor.LanguageFragmentRefactor;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Zero-argument lambda whose behaviour is selected by {@code kind}; {@code target} and
 * {@code arg} are the values it captured.
 */
public final class SwitchContinuation extends gb.l_2 implements fb.a_2 {
    /**
     * Chooses the branch of c() that runs. It is fixed at construction, so one instance always
     * runs the same branch.
     */
    public final int kind;
    /**
     * First captured value; its runtime type must match the cast in the branch chosen by kind, or
     * c() fails with a ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value, cast per branch just like target; some branches (for example 13 and
     * 14) read it as a callback or lookup key rather than as the object being acted on.
     */
    public final Object arg;

    /**
     * Fixes kind 17 and stores the navigator as target and the fragment as arg, which is the order
     * case 17 casts them back in; the entry argument is not stored.
     */
    public SwitchContinuation(N1.v_2 fragment, W1.l_2 entry, W1.o_2 navigator) {
        super(0);
        this.kind = 17;
        this.target = navigator;
        this.arg = fragment;
    }

    /**
     * Fixes kind 21 with the reference as arg and the node as target, so case 21 can write
     * node.t0() into ref.b when invoked.
     */
    public SwitchContinuation(gb.w_2 ref, g0.p_2 node) {
        super(0);
        this.kind = 21;
        this.arg = ref;
        this.target = node;
    }

    /**
     * General form used for every other kind; the caller must pair kind with target and arg
     * objects of the types that branch casts to.
     */
    public SwitchContinuation(Object target, int kind, Object arg) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Dispatches on kind; each branch reads only target and arg, so repeated calls reuse the same
     * captured objects and may observe state changed by earlier calls, as case 4 does.
     */
    @Override
    public final Object c() {
        try {
            switch (kind) {
                case 0: {
                    // Only proceeds into the walk when the head node's f mask has bit 8 set;
                    // otherwise it returns at once without visiting anything.
                    x7.b_2 nodes = ((J_2) target).x_3;
                    if ((((b0.k_2) nodes.h).f & 8) != 0) {
                        // Visits the node chain through g links, and starts a depth-first walk
                        // from each node whose own d mask has bit 8.
                        for (b0.k_2 node = (y0_2) nodes.g; node != null; node = node.g) {
                            if ((node.d & 8) != 0) {
                                b0.k_2 current = node;
                                R.d_2 stack = null;
                                // Walks with an explicit stack instead of recursion; the loop ends
                                // once g_2.f yields null for the stack.
                                while (current != null) {
                                    if (current instanceof x0) {
                                        x0 candidate = (x0) current;
                                        boolean createsConfig = candidate.x();
                                        gb.w_2 configRef = (gb.w_2) arg;
                                        // When x() returns true, a fresh G0.i with d set to true
                                        // replaces whatever configRef held, so later candidates
                                        // write into the new object.
                                        if (createsConfig) {
                                            G0.i config = new G0.i();
                                            configRef.b = config;
                                            config.d = true;
                                        }
                                        // Marks c on the current config when d0() is true, then
                                        // hands the config to T, so T always sees flags from
                                        // earlier steps.
                                        if (candidate.d0()) ((G0.i) configRef.b).c = true;
                                        candidate.T((G0.i) configRef.b);
                                    } else if ((current.d & 8) != 0 && (current instanceof n_2)) {
                                        n_2 delegatingNode = (n_2) current;
                                        // Counts children with bit 8 so a single match can be
                                        // followed directly without touching the stack.
                                        int matchCount = 0;
                                        b0.k_2 child = delegatingNode.q;
                                        while (child != null) {
                                            if ((child.d & 8) != 0) {
                                                matchCount++;
                                                // The first matching child becomes current. On a
                                                // second match, current and that child are pushed
                                                // and current is cleared, and every further match is
                                                // pushed too. With three matching children, all
                                                // three end up on the stack.
                                                if (matchCount == 1) {
                                                    current = child;
                                                } else {
                                                    // The stack is created lazily with room for 16
                                                    // entries, so walks that never branch allocate
                                                    // nothing.
                                                    if (stack == null) {
                                                        b0.k_2[] items = new b0.k_2[16];
                                                        stack = new R.d_2(items);
                                                    }
                                                    if (current != null) {
                                                        stack.b(current);
                                                        current = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                            child = child.h;
                                        }
                                        // Exactly one match means current already holds that
                                        // child, so the loop continues without popping.
                                        if (matchCount == 1) continue;
                                    }
                                    // Reached after an x0 visit, a non-matching node or a
                                    // multi-way branch; current becomes whatever g_2.f returns for
                                    // the stack, which is null when stack was never created in
                                    // this walk.
                                    current = g_2.f(stack);
                                }
                            }
                        }
                    }
                    return Ta.q_2.a;
                }
                case 1: {
                    T_2 owner = (T_2) target;
                    W_2 wrapped = owner.a().o;
                    ui.layout.G_2 scope;
                    // Prefers the placement scope held by the wrapped object from owner.a().o. If
                    // either link is null, it falls back to the scope from the view returned by
                    // M_2.a(owner.a).
                    if (wrapped == null || (scope = wrapped.j_2) == null) {
                        scope = ((B0.y_2) M_2.a(owner.a)).getPlacementScope();
                    }
                    Q_2 placeable = (Q_2) arg;
                    fb.k_2 layerBlock = placeable.C;
                    // Both paths place the measured object the same way, converting placeable.D
                    // against measured.g and passing placeable.E; they differ only in passing null
                    // or placeable.C as the last argument of T.
                    if (layerBlock == null) {
                        ui.layout.H_2 measured = owner.a();
                        long position = placeable.D;
                        float zIndex = placeable.E;
                        scope.getClass();
                        ui.layout.G_2.a(scope, measured);
                        measured.T(T0.g_2.c(position, measured.g), zIndex, null);
                    } else {
                        ui.layout.H_2 measured = owner.a();
                        long position = placeable.D;
                        float zIndex = placeable.E;
                        scope.getClass();
                        ui.layout.G_2.a(scope, measured);
                        measured.T(T0.g_2.c(position, measured.g), zIndex, layerBlock);
                    }
                    return Ta.q_2.a;
                }
                case 2: {
                    u0_2 holder = (u0_2) target;
                    // The callback is read from holder.b each time, and the call is skipped when
                    // it is null, so a cleared callback makes this branch a no-op.
                    fb.k_2 callback = (fb.k_2) holder.b.d();
                    if (callback != null) {
                        callback.k(new V_2((W_2) arg));
                    }
                    return Ta.q_2.a;
                }
                case 3: {
                    B0.y_2 view = (B0.y_2) target;
                    KeyEvent keyEvent = (KeyEvent) arg;
                    // Returns whatever B0.y_2.b yields for the view and captured key event, so
                    // callers receive that result rather than the unit value.
                    return B0.y_2.b(view, keyEvent);
                }
                case 4: {
                    L0_2 observation = (L0_2) target;
                    G0.g_2 node1 = observation.g;
                    G0.g_2 node2 = observation.h;
                    Float lastX = observation.d;
                    Float lastY = observation.f;
                    float deltaY = 0.0f;
                    // Computes how far each value moved since the last recorded reading; a missing
                    // node or a missing previous reading counts as zero. For example, lastX 10 and
                    // a current value of 14 give deltaX 4.
                    float deltaX = node1 != null && lastX != null ? ((Number) node1.a.c()).floatValue() - lastX.floatValue() : 0.0f;
                    if (node2 != null && lastY != null) {
                        deltaY = ((Number) node2.a.c()).floatValue() - lastY.floatValue();
                    }
                    // Skips all accessibility updates when neither value changed, but still
                    // records the current readings below.
                    if (deltaX != 0.0f || deltaY != 0.0f) {
                        int semanticsId = observation.b;
                        B0.L_2 delegate = (B0.L_2) arg;
                        int virtualViewId = delegate.E(semanticsId);
                        N0_2 focusedNode = (N0_2) delegate.t().f(delegate.n);
                        if (focusedNode != null) {
                            // An IllegalStateException while setting the focused node's screen
                            // bounds is ignored, so the invalidate and scroll handling below still
                            // run.
                            try {
                                t1.k_2 nodeInfo = delegate.o;
                                if (nodeInfo != null) {
                                    Rect bounds = delegate.k(focusedNode);
                                    nodeInfo.a.setBoundsInScreen(bounds);
                                }
                            } catch (IllegalStateException ignored) {
                            }
                        }
                        delegate.d.invalidate();
                        N0_2 scrolledNode = (N0_2) delegate.t().f(virtualViewId);
                        if (scrolledNode != null) {
                            G0.n_2 semanticsNode = scrolledNode.a;
                            if (semanticsNode != null) {
                                J_2 layoutNode = semanticsNode.c;
                                if (layoutNode != null) {
                                    // Stores the moved nodes under the scrolled node's virtual id
                                    // in q and r before passing its layout node to A.
                                    if (node1 != null) delegate.q.i(virtualViewId, node1);
                                    if (node2 != null) delegate.r.i(virtualViewId, node2);
                                    delegate.A(layoutNode);
                                }
                            }
                        }
                    }
                    // Saves the current readings as the baseline for the next call, which is what
                    // makes the deltas above relative to the previous invocation.
                    if (node1 != null) observation.d = (Float) node1.a.c();
                    if (node2 != null) observation.f = (Float) node2.a.c();
                    return Ta.q_2.a;
                }
                case 5: {
                    // This separator value is read but not used in the path built below.
                    String separator = Yc.u_2.c;
                    Context ctx = (Context) target;
                    gb.j.d(ctx, "applicationContext");
                    String fileName = ((C1.b_2) arg).a;
                    File filesDir = ctx.getApplicationContext().getFilesDir();
                    // Builds an absolute path under the app files directory. For a file name
                    // "settings", this yields "<filesDir>/datastore/settings" before passing it to
                    // e5.c_2.u with false.
                    String relativePath = "datastore/".concat(fileName);
                    String absolutePath = new File(filesDir, relativePath).getAbsolutePath();
                    gb.j.d(absolutePath, "applicationContext.dataS…le(fileName).absolutePath");
                    return e5.c_2.u(absolutePath, false);
                }
                case 6: {
                    h0.d_2 composition = (h0.d_2) target;
                    Object result = composition;
                    // A non-null target is returned as is. Only when it is null is a value built
                    // from arg, and then only if arg's z0().o flag is true; otherwise the result
                    // is null.
                    if (composition == null) {
                        i0_2 wrappedComposition = (i0_2) arg;
                        if (!wrappedComposition.z0().o) {
                            wrappedComposition = null;
                        }
                        result = wrappedComposition != null
                                ? com.bumptech.glide.c_2.a(0L, q7.a_2.S(wrappedComposition.d))
                                : null;
                    }
                    return result;
                }
                case 7: {
                    EditText editText = (EditText) target;
                    SearchTextWatcher searchTextWatcher = (SearchTextWatcher) arg;
                    // Detaches both listeners from the field so neither keeps reacting after this
                    // runs; it has no effect if they were never attached.
                    editText.setOnEditorActionListener(null);
                    editText.removeTextChangedListener(searchTextWatcher);
                    return Ta.q_2.a;
                }
                case 8: {
                    B5.e_2 module = (B5.e_2) target;
                    Eb.c_2 fqName = (Eb.c_2) arg;
                    // Looks up an entry by fqName.a through the module's nested components and
                    // returns its t() value.
                    jc.z_2 unsubstitutedInnerClassesScope = ((xb.B_2) ((Gb.a_2) module.c).o)
                            .g.i(fqName.a).t();
                    gb.j.d(unsubstitutedInnerClassesScope, "c.module.builtIns.getBui…qName(fqName).defaultType");
                    return unsubstitutedInnerClassesScope;
                }
                case 9: {
                    Context ctx = (Context) target;
                    String name = ((G1.b_2) arg).a;
                    gb.j.e(name, "name");
                    // Appends the extension to the name, so a name "user" resolves to
                    // "<filesDir>/datastore/user.preferences_pb"; nothing is created on disk.
                    String fileName = name.concat(".preferences_pb");
                    gb.j.e(fileName, "fileName");
                    File filesDir = ctx.getApplicationContext().getFilesDir();
                    return new File(filesDir, "datastore/".concat(fileName));
                }
                case 10: {
                    // Identical to case 11 except that the annotations come from arg.u() instead
                    // of arg itself.
                    vb.h_2 annotations = ((ub.f_2) arg).u();
                    B5.e_2 context = (B5.e_2) target;
                    gb.j.e(context, "<this>");
                    gb.j.e(annotations, "additionalAnnotations");
                    Gb.a_2 components = (Gb.a_2) context.c;
                    // Takes the value from the lazily computed field context.g, so the first call
                    // here may trigger its computation.
                    Db.v_2 value = (Db.v_2) ((Ta.f_2) context.g).getValue();
                    return ((Db.c_2) components.q).b(value, annotations);
                }
                case 11: {
                    vb.h_2 annotations = (vb.h_2) arg;
                    B5.e_2 context = (B5.e_2) target;
                    gb.j.e(context, "<this>");
                    gb.j.e(annotations, "additionalAnnotations");
                    Gb.a_2 components = (Gb.a_2) context.c;
                    Db.v_2 value = (Db.v_2) ((Ta.f_2) context.g).getValue();
                    return ((Db.c_2) components.q).b(value, annotations);
                }
                case 12: {
                    Object companion = Hb.r_2.p;
                    // Builds a new Hb.r_2 from target's a field and arg; the companion read
                    // beforehand is not otherwise used.
                    return new Hb.r_2(((Gb.d_2) target).a, (Ab.x_2) arg);
                }
                case 13: {
                    Gb.a_2 components = (Gb.a_2) ((B5.e_2) target).c;
                    com.facebook.imagepipeline.producers.Q_2 finder = (com.facebook.imagepipeline.producers.Q_2) components.b;
                    Hb.w_2 packageFragment = (Hb.w_2) arg;
                    Sb.c_2 packageFqName = packageFragment.o.h;
                    // Only checks the package name and returns null regardless of the finder's
                    // contents.
                    finder.getClass();
                    gb.j.e(packageFqName, "packageFqName");
                    return null;
                }
                case 14: {
                    com.google.firebase.storage.c_2 mTask = (com.google.firebase.storage.c_2) target;
                    DownloadCallback mCallback = (DownloadCallback) arg;
                    // Passes the captured download callback to r on the task's d field.
                    mTask.d.r(mCallback);
                    return Ta.q_2.a;
                }
                case 15: {
                    K2.e_2 tracker = ((J2.d_2) target).a;
                    J2.b_2 callback = (J2.b_2) arg;
                    tracker.getClass();
                    // Holds the tracker's lock on c for both the removal and the emptiness check,
                    // so another thread cannot add a callback between them.
                    synchronized (tracker.c) {
                        // Calls tracker.d() only when this removal leaves the set empty. Removing
                        // a callback that is absent or already removed changes nothing and skips
                        // d().
                        if (((LinkedHashSet) tracker.e).remove(callback) && ((LinkedHashSet) tracker.e).isEmpty()) {
                            tracker.d();
                        }
                    }
                    return Ta.q_2.a;
                }
                case 16: {
                    u.A_2 set = (u.A_2) target;
                    P.s_2 visitor = (P.s_2) arg;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    int lastGroup = metadata.length - 2;
                    // Walk the metadata words in groups of eight slots and visit every occupied slot.
                    if (lastGroup >= 0) {
                        // A byte value below 128 marks a slot the visitor receives; each slot's
                        // element lives at index group times 8 plus the slot number.
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Full groups use 8 slots. When group equals lastGroup, ~(0) is
                                // -1, which shifted right unsigned by 31 gives 1, so the last
                                // group is scanned with 7 slots. For earlier groups the difference
                                // is negative, its complement is non-negative, and the shift gives
                                // 0.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 255) < 128) {
                                        visitor.x(elements[(group << 3) + slot]);
                                    }
                                    // Shifts the next slot's byte into the low eight bits for the
                                    // following test.
                                    word >>= 8;
                                }
                                // A short slot count only happens on the last group, so the walk
                                // stops there.
                                if (slotCount != 8) break;
                            }
                            if (group == lastGroup) break;
                            group++;
                        }
                    }
                    return Ta.q_2.a;
                }
                case 17: {
                    W1.o_2 navigator = (W1.o_2) target;
                    N1.v_2 owner = (N1.v_2) arg;
                    // Marks every entry in the navigator's current list as finished through b.
                    // Logging is verbose-level only, checked with the FragmentManager tag but
                    // written under the FragmentNavigator tag.
                    for (W1.l_2 entry : (Iterable<W1.l_2>) ((zc.g0_2) navigator.f.b).getValue()) {
                        if (Log.isLoggable("FragmentManager", 2)) {
                            StringBuilder sb = new StringBuilder("Marking transition complete for entry ");
                            sb.append(entry);
                            sb.append(" due to fragment ");
                            sb.append(owner);
                            sb.append(" viewmodel being cleared");
                            Log.v("FragmentNavigator", sb.toString());
                        }
                        navigator.b(entry);
                    }
                    return Ta.q_2.a;
                }
                case 18: {
                    ThemeValues themeValues = (ThemeValues) target;
                    ThemeValue themeBg = (ThemeValue) themeValues.valueMap.get(ValueKey.KeyboardBackground);
                    BackgroundKeyboardView bgView = (BackgroundKeyboardView) arg;
                    // A color background just stores the color and redraws. An image background
                    // loads a drawable from the content URI. Any other value, including a missing
                    // entry, leaves the background fields unchanged.
                    if (themeBg instanceof ColorValue) {
                        bgView.bgStyle = BackgroundStyle.Color;
                        bgView.bgColor = ((ColorValue) themeBg).color;
                        bgView.invalidate();
                    } else if (themeBg instanceof ImageValue) {
                        bgView.bgStyle = BackgroundStyle.Image;
                        ImageValue imageValue = (ImageValue) themeBg;
                        bgView.dimBackground = imageValue.dim;
                        Context context = bgView.getContext();
                        gb.j.d(context, "getContext(...)");
                        Uri mUri = imageValue.fileUri;
                        gb.j.b(mUri);
                        // Opens the image through the content resolver; gb.j.b(mUri) is called on
                        // the URI just before this.
                        InputStream inputStream = context.getContentResolver().openInputStream(mUri);
                        Drawable mDrawable;
                        // The stream is closed through the helper on both paths: with the error
                        // when decoding throws, then the error is rethrown, and with null after a
                        // successful decode.
                        try {
                            mDrawable = Drawable.createFromStream(inputStream, mUri.toString());
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                com.bumptech.glide.c_2.d(inputStream, error);
                            }
                        }
                        com.bumptech.glide.c_2.d(inputStream, null);
                        bgView.bgDrawable = mDrawable;
                        app.flow.internal.S_2 eventFlow = bgView.eventFlow;
                        Boolean blur = imageValue.blur;
                        // Publishes the decoded drawable and its blur flag as a pair on the view's
                        // event flow before recomputing bounds and redrawing.
                        eventFlow.l(new Ta.i(mDrawable, blur));
                        bgView.updateBackgroundBounds();
                        bgView.invalidate();
                    }
                    ButtonTouchEffect none = ButtonTouchEffect.None;
                    ButtonTouchEffect touchEffect = themeValues.buttonTouchEffect;
                    // Any existing timer is cancelled in both branches. With the None effect the
                    // view's timer field is left pointing at the cancelled timer, and touchEffect
                    // is not updated.
                    if (touchEffect == none) {
                        Timer t = bgView.timer;
                        if (t != null) t.cancel();
                    } else {
                        bgView.touchEffect = touchEffect;
                        Timer t = bgView.timer;
                        if (t != null) t.cancel();
                        // A new timer replaces the old one before scheduling, so at most one task
                        // from this branch is pending per view.
                        Timer timer = bgView.timer = new Timer();
                        // The task receives only a weak reference to the view, so the scheduled
                        // task alone does not keep the view reachable.
                        WeakReference<BackgroundKeyboardView> reference = new WeakReference<>(bgView);
                        Timer scheduledTimer = bgView.timer;
                        gb.j.b(scheduledTimer);
                        Random mRandom = bgView.random;
                        // A delay of 0 schedules the task once, to run as soon as the timer thread
                        // picks it up.
                        timer.schedule(new TouchEffectTimerTask(reference, scheduledTimer, mRandom), 0L);
                    }
                    return Ta.q_2.a;
                }
                case 19:
                    ((f0.b_2) target).r.k(((f0.c_2) arg));
                    return Ta.q_2.a;
                case 20: {
                    // Reads the stored data object from target's d field, then calls r on its c
                    // field's e component with arg and its d field.
                    Y8.b_2 mDiffResultAsyncData = (Y8.b_2) ((W8.c_2) target).d;
                    Nb.Q_2 t = (Nb.Q_2) arg;
                    return ((fc.i) mDiffResultAsyncData.c)
                            .e.r(t, (Pb.f_2) mDiffResultAsyncData.d);
                }
                case 21: {
                    gb.w_2 ref = (gb.w_2) arg;
                    g0.p_2 node = (g0.p_2) target;
                    // Overwrites ref.b with the node's current t0() value, so the caller reads the
                    // result from the shared reference rather than the unit return value.
                    g0.i value = node.t0();
                    ref.b = value;
                    return Ta.q_2.a;
                }
                case 22:
                    // Case 26 is the same call made from a different fragment type; both read
                    // field n of the lazily resolved entry held in arg.
                    return b6.a_2.h(((MyTorraZoListFragment) target).a0(), ((W1.l_2) ((Ta.n_2) arg).getValue()).n);
                case 23: {
                    hc.i scope = (hc.i) target;
                    fc.c_2 components = ((fc.i) scope.n.c).e;
                    // Queries components with the scope's x and the captured arg, then returns the
                    // d1 result of that Iterable.
                    return Ua.r_2.d1((Iterable) components.g(scope.x, (Nb.t_2) arg));
                }
                case 24: {
                    // Evaluates the lazily supplied value held in arg's d field each time this
                    // runs, then returns it as a jc.v_2 after the name check.
                    mc.c_2 t = (mc.c_2) ((fb.a_2) ((jc.x_2) arg).d).c();
                    ((kc.f_2) target).getClass();
                    gb.j.e(t, "type");
                    return (jc.v_2) t;
                }
                case 25: {
                    List list = (List) ((Ta.f_2) ((kc.i) target).e).getValue();
                    Iterable supertypes = list;
                    // A null list is replaced by Ua.z_2.b, so the loop below runs over that
                    // instead of failing.
                    if (list == null)
                        supertypes = (Iterable) Ua.z_2.b;
                    // Sizes the result list with Ua.t_2.m0 of the input and maps each supertype
                    // through K0 with arg, keeping input order.
                    ArrayList arrayList = new ArrayList(Ua.t_2.m0(supertypes));
                    for (app.types.Z_2 supertype : (Iterable<app.types.Z_2>) supertypes) {
                        arrayList.add(supertype.K0((kc.f_2) arg));
                    }
                    return arrayList;
                }
                case 26:
                    return b6.a_2.h(((AddLanguageFragment) target).a0(), ((W1.l_2) ((Ta.n_2) arg).getValue()).n);
                case 27: {
                    // Uses the creation extras of the stored owner only when it implements
                    // androidx.lifecycle.r_2. Otherwise, or when it returns null, falls back to
                    // the fragment's own d().
                    androidx.lifecycle.u0_2 storeOwner = (androidx.lifecycle.u0_2) ((Ta.f_2) arg).getValue();
                    androidx.lifecycle.r_2 extrasOwner = storeOwner instanceof androidx.lifecycle.r_2 ? (androidx.lifecycle.r_2) storeOwner : null;
                    androidx.lifecycle.q0_2 creationExtras = extrasOwner != null ? extrasOwner.d() : null;
                    if (creationExtras == null) {
                        creationExtras = ((LanguageFragmentRefactor) target).d();
                    }
                    return creationExtras;
                }
                case 28: {
                    ob.F_2 function = (ob.F_2) target;
                    String name = (String) arg;
                    ob.D_2 container = function.g;
                    String signature = function.h;
                    container.getClass();
                    gb.j.e(signature, "signature");
                    // Constructors, named "<init>", come from container.g(). Any other name is
                    // looked up through container.h. Both lists are then filtered to members whose
                    // signature equals the captured one.
                    Iterable candidates = name.equals("<init>") ? (Collection) Ua.r_2.d1((Iterable) container.g()) : (Iterable) container.h(Sb.f_2.e(name));
                    ArrayList matches = new ArrayList();
                    for (Object candidate : candidates) {
                        if (gb.j.a(ob.x0.c((ub.s_2) candidate).g(), signature)) {
                            matches.add(candidate);
                        }
                    }
                    // Requires exactly one match. Zero or several matches throw Nv, whose message
                    // lists every candidate on its own line; when there are no candidates the
                    // message ends with ": no members found".
                    if (matches.size() != 1) {
                        String members = Ua.r_2.H0(candidates, "\n", null, null, ob.b_2.i, 30);
                        StringBuilder message = N1.n_2.r("Function '", name, "' (JVM signature: ", signature, ") not resolved in ");
                        message.append(container);
                        message.append(':');
                        message.append(members.length() == 0 ? " no members found" : "\n".concat(members));
                        throw new Nv(message.toString());
                    }
                    return (ub.s_2) Ua.r_2.U0(matches);
                }
                default: {
                    ob.n0_2 typeImpl = (ob.n0_2) target;
                    List arguments = typeImpl.b.B();
                    // A type without arguments returns Ua.z_2.b directly and creates no lazy
                    // value.
                    if (arguments.isEmpty()) {
                        return Ua.z_2.b;
                    }
                    // A single lazily computed value in PUBLICATION mode is shared by every
                    // argument's provider built in this loop.
                    Ta.f_2 lazyValue = t8.b_2.D(Ta.g_2.PUBLICATION, new ob.m0_2(typeImpl, 0));
                    int index = 0;
                    ArrayList result = new ArrayList(Ua.t_2.m0((Iterable) arguments));
                    for (Object element : arguments) {
                        int nextIndex = index + 1;
                        // The index only goes negative after passing the int maximum; in that case
                        // Ua.s_2.l0() is called and throw null ends the loop with a
                        // NullPointerException.
                        if (index < 0) {
                            Ua.s_2.l0();
                            throw null;
                        }
                        app.types.N_2 type = (app.types.N_2) element;
                        mb.A_2 projection;
                        // When c() is true the shared mb.A_2.c is used, and no argument type is
                        // built.
                        if (type.c()) {
                            projection = mb.A_2.c;
                        } else {
                            Object companion = ob.n0_2.g;
                            jc.v_2 type2 = type.b();
                            gb.j.d(type2, "typeProjection.type");
                            // A provider bound to this argument's index is attached only when arg
                            // is non-null; otherwise the argument type is created without one.
                            fc.n_2 nullableAnyType = (fb.a_2) arg == null ? null : new fc.n_2(typeImpl, index, lazyValue);
                            ob.n0_2 argumentType = new ob.n0_2(type2, nullableAnyType);
                            // Maps variance index 0, 1 and 2 to INVARIANT, IN and OUT. Any other
                            // index throws NoWhenBranchMatchedException.
                            int varianceIndex = x.h_2.c(type.a());
                            if (varianceIndex == 0) {
                                Object starProjection = mb.A_2.c;
                                projection = new mb.A_2(mb.B_2.INVARIANT, argumentType);
                            } else if (varianceIndex == 1) {
                                Object starProjection = mb.A_2.c;
                                projection = new mb.A_2(mb.B_2.IN, argumentType);
                            } else if (varianceIndex == 2) {
                                Object starProjection = mb.A_2.c;
                                projection = new mb.A_2(mb.B_2.OUT, argumentType);
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        result.add(projection);
                        index = nextIndex;
                    }
                    return result;
                }
            }
        } catch (Throwable mThrowable) {
            // Passes the original throwable on unchanged, checked exceptions included, so callers
            // see the same exception the branch raised.
            throw rethrow(mThrowable);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so this throws its argument as is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable mThrowable) throws T {
        throw (T) mThrowable;
    }
}
