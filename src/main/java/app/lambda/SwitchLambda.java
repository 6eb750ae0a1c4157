/*
 * Implements one single-argument function whose behaviour is fixed by caseIndex, with two captured
 * objects, capture and extra, that each branch casts to its own types. invoke dispatches on
 * caseIndex. Some branches take a scope argument, register a listener or callback, and return a
 * W_2 built from the captures with a small tag. Several take a completion Throwable and undo a
 * registration, often under a lock. Others resolve a name or request to a descriptor, or return
 * null. The rest update views, start an activity or adjust navigation. Callers must pair each
 * caseIndex with matching capture, extra and argument types, since the casts are unchecked.
 */
package app.lambda;

import B.A_2;
import B.V_2;
import B.W_2;
import B.Y_2;
import B.w_2;

import B0.e0_2;
import B0.f0_2;
import B0.g0_2;
import B0.p1_2;
import B0.q1_2;

import P.m0_2;
import P.s0_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.Choreographer;
import android.view.View;

import app.diy.ui.KeyShapeCallback;
import clipboard.ui.ClipboardAdapter;
import clipboard.ui.ClipboardRecentHeader;
import com.android.inputmethod.keyboard.clipboard.ClipboardKeyboardView;
import com.altanix.keyboard.emoji.meme.ui.main.theme.quanoDor.SetQuanoDorActivity;
import com.altanix.keyboard.emoji.meme.ui.testKeyboard.TestKeyboardActivity;
import app.theme.db.ThemeEntity;
import callbacks.ClipboardViewCallback;
import app.theme.KeyRadius;
import com.ym.mobile.common.helper.Result;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Several single-argument lambdas merged into one class; caseIndex selects the body. */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch run by invoke. Values 0 through 28 pick a numbered case. Any other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * First captured object, whose expected type differs by branch: a holder in case 0, a Context
     * in cases 1 and 2, an activity in case 7, a view in the default branch.
     */
    public final Object capture;
    /**
     * Second captured object. Cases 20 and 19 allow it to be null and test for that. Most other
     * branches cast it unconditionally.
     */
    public final Object extra;

    /**
     * Arity 1 passed to the superclass matches the single argument of invoke. Argument order
     * differs from the field order: capture comes first, then caseIndex, then extra.
     */
    public SwitchLambda(Object capture, int caseIndex, Object extra) {
        super(1);
        this.caseIndex = caseIndex;
        this.capture = capture;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        // Branches cast arg, capture and extra without checks, so a wrong pairing fails with
        // ClassCastException. Branches run only for their side effects return Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0: {
                P.F_2 effectScope = (P.F_2) arg;
                Y_2 insetsHolder = (Y_2) this.capture;
                int usageCount = insetsHolder.s;
                View view = (View) this.extra;
                // Setup runs only on the transition from zero users. For example, s=0 installs the
                // listener and leaves s at 1, while s=1 skips setup and leaves s at 2. The counter
                // is incremented in both paths.
                if (usageCount == 0) {
                    WeakHashMap weakHashMap = app.insets.S_2.a;
                    A_2 insetsListener = insetsHolder.t;
                    app.insets.F_2.u(view, insetsListener);
                    // requestApplyInsets is issued only for an attached view. A detached one is
                    // covered by the attach-state listener registered on the next line.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    app.insets.S_2.p(view, insetsListener);
                }
                insetsHolder.s++;
                // Builds W_2 with tag 0 from the holder and view. Cases 1, 2 and 8 build the same
                // type with tags 1, 2 and 3, so the tag tells the constructions apart.
                return new W_2(insetsHolder, 0, view);
            }
            case 1: {
                P.F_2 effectScope = (P.F_2) arg;
                Context context = (Context) this.capture;
                // The callbacks are registered on the application context rather than on the given
                // one. The returned W_2, tag 1 here and tag 2 in case 2, keeps the original
                // context and callbacks.
                Context applicationContext = context.getApplicationContext();
                B0.Z_2 callbacks = (B0.Z_2) this.extra;
                applicationContext.registerComponentCallbacks(callbacks);
                return new W_2(context, 1, callbacks);
            }
            case 2: {
                P.F_2 effectScope = (P.F_2) arg;
                Context context = (Context) this.capture;
                Context applicationContext = context.getApplicationContext();
                B0.a0_2 callbacks = (B0.a0_2) this.extra;
                applicationContext.registerComponentCallbacks(callbacks);
                return new W_2(context, 2, callbacks);
            }
            case 3: {
                Throwable cause = (Throwable) arg;
                e0_2 dispatcher = (e0_2) this.capture;
                f0_2 frameCallback = (f0_2) this.extra;
                // Removal from i is synchronized on g, so it is serialized with any other block
                // locking the same object. The Throwable argument is not used.
                synchronized (dispatcher.g) {
                    dispatcher.i.remove(frameCallback);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Throwable cause = (Throwable) arg;
                ((Choreographer) ((g0_2) this.capture).c).removeFrameCallback((f0_2) this.extra);
                return Unit.INSTANCE;
            }
            case 5: {
                B0.n_2 viewTreeOwners = (B0.n_2) arg;
                q1_2 composition = (q1_2) this.capture;
                // A true d makes the call do nothing. Otherwise the content is stored in g. The
                // first call adopts the argument's lifecycle and observes it with the composition
                // itself. A later call also applies the content immediately, but only when the
                // argument's lifecycle is CREATED, STARTED or RESUMED. INITIALIZED and DESTROYED
                // compare below CREATED and just store it.
                if (!composition.d) {
                    androidx.lifecycle.Lifecycle lifecycle = viewTreeOwners.a.getLifecycle();
                    X.a_2 content = (X.a_2) this.extra;
                    composition.g = content;
                    if (composition.f == null) {
                        composition.f = lifecycle;
                        lifecycle.addObserver(composition);
                    } else if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED)
                            >= 0) {
                        p1_2 contentBody = new p1_2(composition, content, 1);
                        X.a_2 composableContent = new X.a_2(-2000640158, contentBody, true);
                        composition.c.j(composableContent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                f5.b_2 result = (f5.b_2) arg;
                B5.b_2 loader = (B5.b_2) this.capture;
                // A null result leaves n unchanged. The flag g is cleared afterwards in both
                // paths, so it is reset even when nothing was stored.
                if (result != null) {
                    loader.n = new B5.j((Integer) this.extra, result, 0);
                }
                loader.g.set(false);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Boolean) arg).getClass();
                TestKeyboardActivity testKeyboardActivity = (TestKeyboardActivity) this.capture;
                Intent intent = new Intent(testKeyboardActivity, SetQuanoDorActivity.class);
                // The theme's toConfig() value is passed under the "theme_id" key.
                intent.putExtra("theme_id", ((ThemeEntity) this.extra).toConfig());
                testKeyboardActivity.startActivity(intent);
                // finish() after startActivity closes the test screen, so going back does not
                // return to it.
                testKeyboardActivity.finish();
                return Unit.INSTANCE;
            }
            case 8: {
                P.F_2 effectScope = (P.F_2) arg;
                D.L_2 stateHolder = (D.L_2) this.capture;
                Collection registered = stateHolder.c;
                Object entry = this.extra;
                // Collection.remove drops at most one occurrence of the entry. The result is W_2
                // with tag 3 holding the holder and the entry.
                registered.remove(entry);
                return new W_2(stateHolder, 3, entry);
            }
            case 9: {
                Throwable cause = (Throwable) arg;
                ((A0.a_2) this.capture).k(cause);
                h4.w_2 channelHolder = (h4.w_2) this.extra;
                ((yc.d_2) channelHolder.f).j(cause, false);
                Unit result;
                Unit handled;
                // Drain the closed channel, passing each remaining element to the undelivered-element handler.
                do {
                    // A yc.j value counts as the end, just like a null, so the loop stops at the
                    // first such value. Each other element is passed to D1.K.c.u together with the
                    // cause.
                    Object element = ((yc.d_2) channelHolder.f).b();
                    if (element instanceof yc.j) {
                        element = null;
                    }
                    result = Unit.INSTANCE;
                    if (element != null) {
                        D1.K.c.u(element, cause);
                        handled = result;
                    } else {
                        handled = null;
                    }
                } while (handled != null);
                // result is set on every pass and the loop runs at least once, so this always
                // returns Unit.INSTANCE. handled only drives the loop condition.
                return result;
            }
            case 10: {
                Sb.f_2 accessorName = (Sb.f_2) arg;
                Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                xb.o_2 property = (xb.M_2) this.capture;
                Collection accessors;
                // When the requested name equals the property's own name, the collection is built
                // from the property alone. For any other name it is P0 applied to the member
                // scope's v and w results for that name, v first.
                if (Intrinsics.areEqual(property.getName(), accessorName)) {
                    accessors = (Collection) f6.a_2.M(property);
                } else {
                    Hb.p_2 memberScope = (Hb.p_2) this.extra;
                    accessors = Ua.r_2.P0(Hb.p_2.v(memberScope, accessorName), Hb.p_2.w(memberScope, accessorName));
                }
                return accessors;
            }
            case 11: {
                Sb.f_2 name = (Sb.f_2) arg;
                Intrinsics.checkNotNullParameter(name, "name");
                Hb.p_2 classScope = (Hb.p_2) this.capture;
                // Three lookups are tried in a fixed order: set r, then set s, then map t. The
                // first set containing the name decides the outcome even if that branch then finds
                // nothing, and null is returned when no lookup yields a result.
                boolean isNestedClass = ((Set) classScope.r.c()).contains(name);
                B5.e_2 resolverContext = (B5.e_2) this.extra;
                ub.e_2 ownerDescriptor = classScope.n;
                Object found = null;
                if (isNestedClass) {
                    Gb.a_2 components = (Gb.a_2) resolverContext.c;
                    Sb.b_2 ownerClassId = Zb.e_2.f(ownerDescriptor);
                    // The owner must have a class id here. A null id throws instead of yielding
                    // null.
                    Intrinsics.checkNotNull(ownerClassId);
                    Sb.b_2 nestedClassId = ownerClassId.d(name);
                    com.facebook.imagepipeline.producers.Q_2 classFinder = (com.facebook.imagepipeline.producers.Q_2) components.b;
                    classFinder.getClass();
                    Sb.c_2 packageFqName = nestedClassId.g();
                    Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
                    String relativeName = uc.m_2.P(nestedClassId.h().b(), '.', '$');
                    // When d() on the package name is false, the package text and a dot are
                    // prefixed. For example, package a.b and relative name R give "a.b.R". When
                    // d() is true, the relative name is used alone.
                    String binaryName = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
                    // When A returns null for the built name, javaClass stays null and so does
                    // found.
                    Class nestedClass = s8.a_2.A((ClassLoader) classFinder.b, binaryName);
                    Ab.n_2 javaClass;
                    if (nestedClass != null) {
                        javaClass = new Ab.n_2(nestedClass);
                    } else {
                        javaClass = null;
                    }
                    if (javaClass != null) {
                        Hb.j nestedDescriptor = new Hb.j(resolverContext, ownerDescriptor, javaClass, null);
                        ((Db.m_2) ((Gb.a_2) resolverContext.c).s).getClass();
                        found = nestedDescriptor;
                    }
                } else if (((Set) classScope.s.c()).contains(name)) {
                    Va.a_2 generated = new Va.a_2();
                    ((ac.a_2) (ac.e_2) ((Gb.a_2) resolverContext.c).x).c(resolverContext, ownerDescriptor, name, generated);
                    Ua.h_2 generatedList = f6.a_2.i(generated);
                    int generatedCount = generatedList.b();
                    // Zero generated classes leave found null. Exactly one becomes the result, and
                    // two or more throw IllegalStateException naming the whole list.
                    if (generatedCount != 0) {
                        if (generatedCount != 1) {
                            throw new IllegalStateException(("Multiple classes with same name are generated: "
                                    + generatedList).toString());
                        }
                        found = (ub.e_2) Ua.r_2.U0(generatedList);
                    }
                } else {
                    // A name missing from map t yields null. For a present entry, B builds the
                    // result with the class scope's n as owner, the member names wrapped in ic.i,
                    // and annotations and a source element derived from the entry.
                    Ab.t_2 enumEntry = (Ab.t_2) ((Map) classScope.t.c()).get(name);
                    if (enumEntry != null) {
                        ic.l_2 storageManager = (ic.l_2) ((Gb.a_2) resolverContext.c).a;
                        Hb.o_2 entryMemberNames = new Hb.o_2(classScope, 2);
                        storageManager.getClass();
                        ic.i lazyMemberNames = new ic.i(storageManager, entryMemberNames, 0);
                        Gb.a_2 components = (Gb.a_2) resolverContext.c;
                        ic.l_2 entryStorageManager = (ic.l_2) components.a;
                        Gb.c_2 annotations = t8.b_2.J(resolverContext, enumEntry);
                        zb.f_2 sourceElement = ((zb.d_2) components.j_2).a(enumEntry);
                        found = xb.s_2.B(entryStorageManager, classScope.n, name, lazyMemberNames, annotations, sourceElement);
                    }
                }
                return found;
            }
            case 12: {
                Hb.s_2 request = (Hb.s_2) arg;
                Intrinsics.checkNotNullParameter(request, "request");
                Hb.w_2 packageScope = (Hb.w_2) this.capture;
                // The id is built from the package fragment's h and the request's a. It is the
                // lookup key whenever the request carries no class object in b.
                Sb.b_2 requestedClassId = new Sb.b_2(packageScope.o.h, request.a);
                B5.e_2 resolverContext = (B5.e_2) this.extra;
                B5.e_2 ownContext = packageScope.b;
                Gb.a_2 components = (Gb.a_2) resolverContext.c;
                Ab.n_2 javaClass = request.b;
                C2.k_2 findResult;
                // With a class object, lookup uses that object's name through A and wraps a
                // non-null s8.b_2.f result in C2.k_2. Without one, component c's s searches by the
                // built id. Either path yields null or a C2.k_2 whose c holds the binary class.
                if (javaClass != null) {
                    // This only null-checks the nested value. The value itself is not used
                    // further.
                    Intrinsics.checkNotNullParameter(((Lb.e_2) ((Gb.a_2) ownContext.c).d).c().c, "<this>");
                    Rb.f_2 metadataVersion = Rb.f_2.g;
                    com.facebook.soloader.r_2 binaryClassFinder = (com.facebook.soloader.r_2) components.c;
                    binaryClassFinder.getClass();
                    Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                    String className = javaClass.b().b();
                    Class foundClass = s8.a_2.A((ClassLoader) binaryClassFinder.b, className);
                    if (foundClass != null) {
                        zb.b_2 reflectClass = s8.b_2.f(foundClass);
                        if (reflectClass != null) {
                            findResult = new C2.k_2(reflectClass, 12);
                        } else {
                            findResult = null;
                        }
                    } else {
                        findResult = null;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(((Lb.e_2) ((Gb.a_2) ownContext.c).d).c().c, "<this>");
                    Rb.f_2 metadataVersion = Rb.f_2.g;
                    findResult = ((com.facebook.soloader.r_2) components.c).s(requestedClassId, metadataVersion);
                }
                zb.b_2 binaryClass;
                if (findResult != null) {
                    binaryClass = (zb.b_2) (Object) findResult.c;
                } else {
                    binaryClass = null;
                }
                Sb.b_2 binaryClassId;
                if (binaryClass != null) {
                    binaryClassId = Ab.c_2.a(binaryClass.a);
                } else {
                    binaryClassId = null;
                }
                Object found = null;
                // Resolution continues only when no binary id was derived, or when the id's
                // b.e().d() is true and c is false. Any other id leaves found null.
                if (binaryClassId == null || binaryClassId.b.e().d() && !binaryClassId.c) {
                    // kindFrom starts as Hb.u_2.a. A CLASS-kind header whose data deserializes
                    // into a descriptor turns it into Hb.t_2. Any other header kind turns it into
                    // Hb.v_2.a. CLASS data that yields no descriptor leaves the start value.
                    com.bumptech.glide.c_2 kindFrom = Hb.u_2.a;
                    if (binaryClass != null) {
                        Mb.b_2 classHeader = binaryClass.b;
                        Mb.a_2 classKind = Mb.a_2.CLASS;
                        if ((Mb.a_2) classHeader.c == classKind) {
                            Lb.e_2 deserializedComponents = (Lb.e_2) ((Gb.a_2) ownContext.c).d;
                            deserializedComponents.getClass();
                            fc.d_2 classData = deserializedComponents.f(binaryClass);
                            ub.e_2 classDescriptor;
                            if (classData == null) {
                                classDescriptor = null;
                            } else {
                                fc.i deserializationComponents = deserializedComponents.c();
                                Sb.b_2 descriptorClassId = Ab.c_2.a(binaryClass.a);
                                classDescriptor = deserializationComponents.t.a(descriptorClassId, classData);
                            }
                            if (classDescriptor != null) {
                                kindFrom = new Hb.t_2(classDescriptor);
                            }
                        } else {
                            kindFrom = Hb.v_2.a;
                        }
                    }
                    // Hb.t_2 returns its descriptor, Hb.v_2 returns null, and Hb.u_2 falls back to
                    // a Java class lookup. Any other type throws NoWhenBranchMatchedException.
                    if (kindFrom instanceof Hb.t_2) {
                        found = ((Hb.t_2) kindFrom).a;
                    } else if (!(kindFrom instanceof Hb.v_2)) {
                        if (!(kindFrom instanceof Hb.u_2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // A class object supplied in the request is reused. Only without one is
                        // the class loaded by a binary name built as in case 11.
                        if (javaClass == null) {
                            com.facebook.imagepipeline.producers.Q_2 javaClassFinder = (com.facebook.imagepipeline.producers.Q_2) components.b;
                            javaClassFinder.getClass();
                            Sb.c_2 packageFqName = requestedClassId.g();
                            Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
                            String relativeName = uc.m_2.P(requestedClassId.h().b(), '.', '$');
                            String binaryName = !packageFqName.d() ? packageFqName.b() + "." + relativeName : relativeName;
                            Class loadedClass = s8.a_2.A((ClassLoader) javaClassFinder.b, binaryName);
                            if (loadedClass != null) {
                                javaClass = new Ab.n_2(loadedClass);
                            } else {
                                javaClass = null;
                            }
                        }
                        Sb.c_2 javaFqName;
                        if (javaClass != null) {
                            javaFqName = javaClass.b();
                        } else {
                            javaFqName = null;
                        }
                        // The Java class is accepted only when its name is not d() and its parent
                        // name equals this fragment's h. A class whose parent differs yields null.
                        if (javaFqName != null && !javaFqName.d()) {
                            Sb.c_2 parentFqName = javaFqName.e();
                            xb.D_2 packageFragment = packageScope.o;
                            if (Intrinsics.areEqual(parentFqName, packageFragment.h)) {
                                Hb.j javaClassDescriptor = new Hb.j(resolverContext, packageFragment, javaClass, null);
                                ((Db.m_2) components.s).getClass();
                                found = javaClassDescriptor;
                            }
                        }
                    }
                }
                return found;
            }
            case 13: {
                Throwable cause = (Throwable) arg;
                com.google.firebase.storage.c_2 delegate = (com.google.firebase.storage.c_2) this.capture;
                Ia.d_2 listener = (Ia.d_2) this.extra;
                // Passes the listener to r on the d object. The cause is ignored.
                delegate.d.r(listener);
                return Unit.INSTANCE;
            }
            case 14: {
                // Lookup order: a non-null value from overrides.a.get(index), then computed[index]
                // when index is in range, then the default Kb.e_2.e. For example, with three
                // computed entries and no override, index 2 returns computed[2], while index 3 or
                // -1 returns the default.
                int index = ((Number) arg).intValue();
                Kb.p_2 overrides = (Kb.p_2) this.capture;
                Kb.e_2 qualifiers;
                if (overrides != null) {
                    qualifiers = (Kb.e_2) overrides.a.get(index);
                    if (qualifiers != null) {
                        return qualifiers;
                    }
                }
                if (index >= 0) {
                    Kb.e_2[] computed = (Kb.e_2[]) this.extra;
                    if (index <= computed.length - 1) {
                        return computed[index];
                    }
                }
                qualifiers = Kb.e_2.e;
                return qualifiers;
            }
            case 15: {
                // Returns a Boolean. It is true at once for a Hb.f_2 annotation that has g set or
                // whose position g is TYPE_PARAMETER_BOUNDS. Otherwise it is true only when the
                // type's classifier passes rb.i.r and the annotation's argument found by c under
                // rb.n_2.t lists "TYPE".
                Intrinsics.checkNotNullParameter(arg, "$this$extractNullability");
                Kb.a_2 typeContext = (Kb.a_2) this.extra;
                Kb.o_2 signatureParts = (Kb.o_2) this.capture;
                vb.b_2 annotation = (vb.b_2) arg;
                boolean enhanced = false;
                if (annotation instanceof Fb.h_2) {
                    Fb.h_2 javaAnnotation = (Fb.h_2) annotation;
                }
                boolean isJavaDescriptor = annotation instanceof Hb.f_2;
                B5.e_2 resolverContext = (B5.e_2) signatureParts.f;
                if (isJavaDescriptor) {
                    ((Gb.b_2) ((Gb.a_2) resolverContext.c).t).getClass();
                    if (((Hb.f_2) annotation).g) {
                        enhanced = true;
                        return enhanced;
                    }
                    Db.a_2 boundsPosition = Db.a_2.TYPE_PARAMETER_BOUNDS;
                    if ((Db.a_2) signatureParts.g == boundsPosition) {
                        enhanced = true;
                        return enhanced;
                    }
                }
                mc.c_2 type = typeContext.a;
                if (type != null) {
                    jc.v_2 kotlinType = (jc.v_2) type;
                    Sb.f_2 enumName = rb.i.e;
                    ub.g_2 classifier = kotlinType.a0().p();
                    if (classifier != null && rb.i.r(classifier) != null) {
                        ((Db.c_2) ((Gb.a_2) resolverContext.c).q).getClass();
                        Object targetArgument = Db.c_2.c(annotation, rb.n_2.t);
                        if (targetArgument != null) {
                            ArrayList targets = Db.c_2.a(targetArgument, false);
                            // The loop returns false when the targets run out and stops at the
                            // first "TYPE". An empty target list skips it and leaves false.
                            if (!targets.isEmpty()) {
                                Iterator iterator = targets.iterator();
                                String target;
                                do {
                                    if (!iterator.hasNext()) {
                                        return enhanced;
                                    }
                                    target = (String) iterator.next();
                                    HashMap targetMapping = vb.n_2.c;
                                } while (!Intrinsics.areEqual(target, "TYPE"));
                                ((Gb.b_2) ((Gb.a_2) resolverContext.c).t).getClass();
                                enhanced = true;
                            }
                        }
                    }
                }
                return enhanced;
            }
            case 16: {
                V_2 insets = (V_2) arg;
                // Each new value is paired with the fixed one from extra, extra first, and written
                // into capture's a, replacing the earlier pair.
                w_2 combined = new w_2((V_2) this.extra, insets);
                ((N.b_2) this.capture).a.setValue(combined);
                return Unit.INSTANCE;
            }
            case 17: {
                Throwable cause = (Throwable) arg;
                P.g_2 broadcastClock = (P.g_2) this.capture;
                P.f_2 request = (P.f_2) this.extra;
                Object lock = broadcastClock.c;
                // Removing the request and resetting h to 0 when f empties happen in one block
                // under lock c. Any other block locking c therefore never sees f empty with h not
                // yet reset.
                synchronized (lock) {
                    broadcastClock.f.remove(request);
                    if (broadcastClock.f.isEmpty()) {
                        broadcastClock.h.set(0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Throwable cause = (Throwable) arg;
                A5.b_2 waiters = (A5.b_2) this.capture;
                Object lock = waiters.c;
                synchronized (lock) {
                    ((ArrayList) waiters.d).remove((wc.g_2) this.extra);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Throwable cause = (Throwable) arg;
                s0_2 recomposer = (s0_2) this.capture;
                Object stateLock = recomposer.b;
                Throwable runnerCause = (Throwable) this.extra;
                // When both extra and the cause are non-null and the cause is not a
                // CancellationException, the two go to s8.b_2.a. Then d becomes extra, or null if
                // extra was null, whatever the cause. For example, extra E with an IOException
                // calls a(E, IOException) and stores E. The state flow r is then set to ShutDown
                // under the same lock.
                synchronized (stateLock) {
                    if (runnerCause != null) {
                        if (cause != null) {
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                s8.b_2.a(runnerCause, cause);
                            }
                        }
                    } else {
                        runnerCause = null;
                    }
                    recomposer.d = runnerCause;
                    zc.g0_2 stateFlow = recomposer.r;
                    m0_2 shutDown = m0_2.ShutDown;
                    stateFlow.getClass();
                    stateFlow.j(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                P.s_2 snapshotState = (P.s_2) this.capture;
                // The argument goes to x on the state first and then to the optional callback. A
                // null extra just skips the second call.
                snapshotState.x(arg);
                u.A_2 callback = (u.A_2) this.extra;
                if (callback != null) {
                    callback.a(arg);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                W1.H_2 optionsBuilder = (W1.H_2) arg;
                Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navOptions");
                // Both animation values are zeroed first, for every destination type.
                B5.i animations = optionsBuilder.a;
                animations.a = 0;
                animations.b = 0;
                W1.z_2 destination = (W1.z_2) this.capture;
                // Only a W1.C_2 destination starts the walk. Each entry from tc.k_2.Y is compared
                // with the current destination's c. If none matches, d is set from the
                // controller's h() and e is set to true. A match leaves d and e untouched.
                if (destination instanceof W1.C_2) {
                    int destinationConstant = W1.z_2.l;
                    Iterator hierarchy = tc.k_2.Y(destination, W1.c_2.j_2).iterator();
                    W1.z_2 parent;
                    W1.z_2 currentDestination;
                    do {
                        boolean hasNext = hierarchy.hasNext();
                        W1.E_2 navController = (W1.E_2) this.extra;
                        if (!hasNext) {
                            int graphConstant = W1.C_2.p;
                            optionsBuilder.d = a.a_2.l(navController.h()).j_2;
                            optionsBuilder.e = true;
                            break;
                        }
                        parent = (W1.z_2) hierarchy.next();
                        currentDestination = navController.f();
                    } while (!Intrinsics.areEqual(parent, currentDestination != null ? currentDestination.c : null));
                }
                return Unit.INSTANCE;
            }
            case 22: {
                W1.l_2 backStackEntry = (W1.l_2) arg;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                W1.z_2 destination = backStackEntry.c;
                // A null destination yields null. Otherwise navigator.c maps it. A null mapping
                // yields null, the same destination returns the entry unchanged, and a different
                // one builds a new entry through e5.c_2.s with arguments from navigated.d.
                if (destination == null) {
                    destination = null;
                }
                Object mappedEntry = null;
                if (destination != null) {
                    Bundle arguments = backStackEntry.a();
                    W1.G_2 navOptions = (W1.G_2) this.extra;
                    W1.Q_2 navigator = (W1.Q_2) this.capture;
                    W1.z_2 navigated = navigator.c(destination, arguments, navOptions);
                    if (navigated != null) {
                        if (navigated.equals(destination)) {
                            mappedEntry = backStackEntry;
                        } else {
                            W1.o_2 navigatorState = navigator.b();
                            Bundle newArguments = navigated.d(backStackEntry.a());
                            W1.E_2 controller = navigatorState.h;
                            mappedEntry = e5.c_2.s(controller.a_5, navigated, newArguments, controller.i(), controller.o);
                        }
                    }
                }
                return mappedEntry;
            }
            case 23: {
                Throwable cause = (Throwable) arg;
                W0.h_2 completer = (W0.h_2) this.capture;
                // Three outcomes are possible. A CancellationException cancels the future with
                // true. Another throwable goes to k. A null cause completes with the value read
                // from extra's state through j. Each path sets d first and clears a, b and c only
                // when the future call returned true.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        completer.d = true;
                        W0.j future = completer.b;
                        if (future != null && future.c.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        W0.j future = completer.b;
                        if (future != null && future.c.k(cause)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object state = ((wc.B_2) this.extra).P();
                    // With a null cause, a V_2 state throws IllegalStateException. An o_2 state
                    // rethrows its stored a as-is through sneakyThrow, without wrapping.
                    if (state instanceof wc.V_2) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (state instanceof wc.o_2) {
                        throw sneakyThrow(((wc.o_2) state).a);
                    }
                    Object value = wc.y_2.z(state);
                    completer.d = true;
                    W0.j future = completer.b;
                    if (future != null && future.c.j(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Sb.f_2 name = (Sb.f_2) arg;
                Intrinsics.checkNotNullParameter(name, "name");
                h4.h_2 enumEntries = (h4.h_2) this.capture;
                Nb.t_2 entryProto = (Nb.t_2) ((LinkedHashMap) enumEntries.b).get(name);
                Object entryDescriptor = null;
                // A name with no entry in map b yields null. Otherwise B builds a descriptor owned
                // by this class, sharing d, with annotations computed from the entry through
                // A0.I_2.
                if (entryProto != null) {
                    hc.i classDescriptor = (hc.i) this.extra;
                    entryDescriptor = xb.s_2.B(((fc.i) classDescriptor.n.c).a, classDescriptor, name, (ic.i) enumEntries.d,
                            new hc.a_2(((fc.i) classDescriptor.n.c).a, new A0.I_2(classDescriptor, 23, entryProto)), ub.L_2.p8);
                }
                return entryDescriptor;
            }
            case 25: {
                ui.layout.G_2 placementScope = (ui.layout.G_2) arg;
                Lb.c_2 layerBlock = ((i0.M_2) this.extra).F;
                placementScope.getClass();
                // The position is built from two zeros and combined with the placeable's g through
                // T0.g_2.c. T receives it with 0.0F and extra's F as layer block.
                long position = o5.a_2.a(0, 0);
                ui.layout.H_2 placeable = (ui.layout.H_2) this.capture;
                ui.layout.G_2.a(placementScope, placeable);
                placeable.T(T0.g_2.c(position, placeable.g), 0.0F, layerBlock);
                return Unit.INSTANCE;
            }
            case 26: {
                Throwable cause = (Throwable) arg;
                ((CancellationSignal) this.capture).cancel();
                ((wc.B_2) this.extra).a(null);
                return Unit.INSTANCE;
            }
            case 27: {
                Intrinsics.checkNotNullParameter((View) arg, "it");
                KeyShapeCallback keyShapeCallback = (KeyShapeCallback) this.capture;
                // A null callback makes the click do nothing, though a null view still fails the
                // parameter check above.
                if (keyShapeCallback != null) {
                    keyShapeCallback.onKeyRadiusSelected((KeyRadius) this.extra);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Intrinsics.checkNotNullParameter((View) arg, "it");
                ClipboardViewCallback delegateHolder = (ClipboardViewCallback) this.capture;
                if (delegateHolder != null) {
                    // Writes the inverse of the header's isExpanded() to the owner's toggle flow,
                    // so an expanded header pushes false and a collapsed one pushes true.
                    delegateHolder.getOwner().getToggleFlow().setValue(Boolean.valueOf(!((ClipboardRecentHeader) this.extra).isExpanded()));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Runs for any caseIndex not matched above. Loading shows only the loading view.
                // Success hides loading, then shows either the empty view for an empty list or the
                // content view with the list. Failure and any other state change no view.
                Result loadState = (Result) arg;
                ClipboardKeyboardView clipboardKeyboardView = (ClipboardKeyboardView) this.capture;
                if (loadState instanceof Result.Loading) {
                    View emptyView = clipboardKeyboardView.mFlEmpty;
                    // An unset view throws through throwUninitializedPropertyAccessException. The
                    // throw null after it is never reached.
                    if (emptyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFlEmpty");
                        throw null;
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    emptyView.setVisibility(8);
                    View contentView = clipboardKeyboardView.mFlContent;
                    if (contentView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFlContent");
                        throw null;
                    }
                    contentView.setVisibility(8);
                    View loadingView = clipboardKeyboardView.mFlLoading;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFlLoading");
                        throw null;
                    }
                    loadingView.setVisibility(0);
                } else if (loadState instanceof Result.Success) {
                    View loadingView = clipboardKeyboardView.mFlLoading;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mFlLoading");
                        throw null;
                    }
                    loadingView.setVisibility(8);
                    Result.Success successState = (Result.Success) loadState;
                    if (((List) successState.data).isEmpty()) {
                        View emptyView = clipboardKeyboardView.mFlEmpty;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFlEmpty");
                            throw null;
                        }
                        emptyView.setVisibility(0);
                        View contentView = clipboardKeyboardView.mFlContent;
                        if (contentView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFlContent");
                            throw null;
                        }
                        contentView.setVisibility(8);
                    } else {
                        View emptyView = clipboardKeyboardView.mFlEmpty;
                        if (emptyView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFlEmpty");
                            throw null;
                        }
                        emptyView.setVisibility(8);
                        View contentView = clipboardKeyboardView.mFlContent;
                        if (contentView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mFlContent");
                            throw null;
                        }
                        contentView.setVisibility(0);
                        ((ClipboardAdapter) this.extra).submitList((List) successState.data);
                    }
                } else {
                    boolean isError = loadState instanceof Result.Failure;
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given throwable propagates unchanged,
        // checked or not. The RuntimeException return type lets a caller write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
