/*
 * Routes each call to one of many unrelated single-argument bodies. The body is picked by an
 * integer fixed when the instance is built. The bodies include a reflection pass that gathers
 * method, constructor and field annotations into maps, and string rendering that guards against a
 * collection containing itself. Others look up classes and package fragments, erase type
 * parameters, refine supertypes, copy changed graphics-layer properties, wrap drawing and frame
 * callbacks, and shut down a recomposer job. The remaining bodies drive keyboard UI: the preview
 * slide, the blur and dim switches, the color palette and language intents. Each body casts both
 * its argument and the captured value to the types it expects, so the kind and the captured object
 * must match or the call throws ClassCastException.
 */
package app.keyboard.handlers

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import app.colorpicker.ColorPaletteState
import app.colorpicker.ColorPickerAdapter
import ui.binding.CheckBoxPairBinding
import demo.TagViewAnimatorListener
import demo.TagViewAnimatorUpdateListener
import app.diy.ui.KeyBackgroundFragment
import app.torrazo.DIYBackgroundViewState
import app.language2.LanguageIntent
import app.theme.ImageValue
import app.theme.ThemeValueKey
import app.util.setVisible
import com.android.demoKeyboard.DemoKeyboardView
import com.android.demoKeyboard.DemoKeyboardWithTagView
import com.android.inputmethod.latin.settings.SettingsValues
import com.facebook.imagepipeline.producers.Q_2
import com.facebook.soloader.r_2
import com.java.util.view.TouchEffectPreview
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Several single-argument lambdas merged into one class; [kind] selects the body
 * and [captured] holds the value the chosen lambda closes over.
 */
class SwitchLambda : Function1<Any?, Any?> {
    /**
     * Set once in a constructor and read only by invoke's when; every value from 0 to 28 has its
     * own branch, and any other value falls through to the LanguageIntent branch.
     */
    val kind: Int
    /**
     * Cast afresh on every call to the type the selected branch needs; an instance built with a
     * captured value of the wrong type fails only when invoke runs, not at construction.
     */
    val captured: Any?

    constructor(owner: r_2, node: e0.d_2, result: Ref.ObjectRef<Any?>) {
        // Fixes the kind to 16, the traversal branch; of the three arguments only result is kept,
        // and that branch writes matching nodes into it.
        this.kind = 16
        this.captured = result
    }

    /**
     * General form used by every other branch: the caller pairs a kind number with the object that
     * branch casts captured to.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Returns Unit for branches that act only by side effect, and a computed value (descriptor,
     * string, Boolean, type, traversal action) for the rest.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val kotlinClass = p1 as zb.b_2
                val loader = captured as h4.m_2
                // memberAnnotations and propertyConstants are handed to the M2.l_2 visitor, which
                // fills them while methods, constructors and fields are walked. defaultValues is
                // passed to Lb.a_2 unchanged.
                val memberAnnotations = HashMap<Any?, Any?>()
                val propertyConstants = HashMap<Any?, Any?>()
                val defaultValues = HashMap<Any?, Any?>()
                val visitor = M2.l_2(loader, memberAnnotations, propertyConstants)
                val klass = kotlinClass.a
                for (method in klass.declaredMethods) {
                    val name = Sb.f_2.e(method.name)
                    // Builds a descriptor of the form "(" + one Ab.c_2.b string per parameter +
                    // ")" + the return type's string, so a two-parameter method yields "(" + p1 +
                    // p2 + ")" + r.
                    val builder = StringBuilder("(")
                    for (parameterType in method.parameterTypes) {
                        builder.append(Ab.c_2.b(parameterType))
                    }
                    val descriptorBuilder = builder.append(")")
                    val desc = descriptorBuilder.append(Ab.c_2.b(method.returnType)).toString()
                    // One method visitor per member; annotations on the member itself and on each
                    // parameter go through it, and t() closes it before the next member starts.
                    val methodVisitor = visitor.B(name, desc)
                    for (annotation in method.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = Ab.c_2.a(annotationType)
                        val source = zb.a_2(annotation)
                        // Member-level annotations are routed through the h4.m_2 held in the
                        // visitor and recorded into the visitor's own list c. A null result means
                        // the annotation is not recorded, so its arguments are not walked.
                        val argumentVisitor = ((methodVisitor.d as M2.l_2).b as h4.m_2)
                            .N(classId, source, methodVisitor.c as ArrayList<Any?>)
                        if (argumentVisitor != null) {
                            s7.d_2.E(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = method.parameterAnnotations
                    for (index in parameterAnnotations.indices) {
                        for (annotation in parameterAnnotations[index]) {
                            val annotationType = annotation.annotationClass.java
                            val argumentVisitor = methodVisitor.u(index, Ab.c_2.a(annotationType), zb.a_2(annotation))
                            if (argumentVisitor != null) {
                                s7.d_2.E(argumentVisitor, annotation, annotationType)
                            }
                        }
                    }
                    // Must run after every annotation of this method has been visited, or the
                    // collected list is not committed for this member.
                    methodVisitor.t()
                }
                for (declaredConstructor in klass.declaredConstructors) {
                    val name = Sb.h_2.e
                    val builder = StringBuilder("(")
                    for (parameterType in declaredConstructor.parameterTypes) {
                        builder.append(Ab.c_2.b(parameterType))
                    }
                    // Constructors have no return type of their own, so the descriptor always ends
                    // in ")V" and the name comes from the fixed Sb.h_2.e rather than the reflected
                    // name.
                    val desc = builder.append(")V").toString()
                    val methodVisitor = visitor.B(name, desc)
                    for (annotation in declaredConstructor.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = Ab.c_2.a(annotationType)
                        val source = zb.a_2(annotation)
                        val argumentVisitor = ((methodVisitor.d as M2.l_2).b as h4.m_2)
                            .N(classId, source, methodVisitor.c as ArrayList<Any?>)
                        if (argumentVisitor != null) {
                            s7.d_2.E(argumentVisitor, annotation, annotationType)
                        }
                    }
                    val parameterAnnotations = declaredConstructor.parameterAnnotations
                    // A constructor with no parameter annotation arrays skips the parameter pass
                    // entirely, so the offset below is never computed for it.
                    if (parameterAnnotations.size != 0) {
                        // Synthetic leading parameters carry no annotations, so indices are shifted.
                        val offset = declaredConstructor.parameterTypes.size - parameterAnnotations.size
                        // Example: 3 parameter types but 2 annotation arrays gives offset 1, so
                        // annotations in array 0 are reported for parameter index 1 and array 1
                        // for index 2.
                        for (index in parameterAnnotations.indices) {
                            for (annotation in parameterAnnotations[index]) {
                                val annotationType = annotation.annotationClass.java
                                val argumentVisitor =
                                    methodVisitor.u(index + offset, Ab.c_2.a(annotationType), zb.a_2(annotation))
                                if (argumentVisitor != null) {
                                    s7.d_2.E(argumentVisitor, annotation, annotationType)
                                }
                            }
                        }
                    }
                    methodVisitor.t()
                }
                for (declaredField in klass.declaredFields) {
                    val name = Sb.f_2.e(declaredField.name)
                    val desc = Ab.c_2.b(declaredField.type)
                    val nameString = name.b()
                    // Fields are keyed by a "name#descriptor" string, e.g. a field count of type
                    // descriptor D becomes "count#D", wrapped by Lb.o_2 as the map key.
                    val signatureString = nameString + "#" + desc
                    val signature = Lb.o_2(signatureString)
                    val annotations = ArrayList<Any?>()
                    for (annotation in declaredField.declaredAnnotations) {
                        val annotationType = annotation.annotationClass.java
                        val classId = Ab.c_2.a(annotationType)
                        val source = zb.a_2(annotation)
                        val argumentVisitor = (visitor.b as h4.m_2).N(classId, source, annotations)
                        if (argumentVisitor != null) {
                            s7.d_2.E(argumentVisitor, annotation, annotationType)
                        }
                    }
                    // Fields with no recorded annotations add no entry, so the map holds only
                    // annotated fields and a lookup for any other signature finds nothing.
                    if (!annotations.isEmpty()) {
                        (visitor.c as HashMap<Any?, Any?>).put(signature, annotations)
                    }
                }
                return Lb.a_2(memberAnnotations, propertyConstants, defaultValues)
            }
            7 -> {
                val entry = p1 as Map.Entry<*, *>
                val capturedThis = captured as AbstractMap<*, *>
                // Substitutes a marker when the map is its own key or value; calling toString on
                // it there would recurse back into this rendering. A key "a" whose value is the
                // map itself renders as "a=(this Map)".
                val keyStr = if (entry.key === capturedThis) "(this Map)" else entry.key.toString()
                val valueStr = if (entry.value === capturedThis) "(this Map)" else entry.value.toString()
                return "$keyStr=$valueStr"
            }
            9 -> {
                val key = p1 as String
                val owner = captured as W1.w_2
                val pathArguments = owner.d
                val queryArguments = ArrayList<Any?>()
                // Reading value forces both lazy holders on first use; each query parameter
                // contributes all names in its b list.
                val params = ((owner.h as Lazy<*>).value as Map<*, *>).values
                for (param in params) {
                    queryArguments.addAll((param as W1.t_2).b)
                }
                val fragmentArguments = (owner.k as Lazy<*>).value as List<*>
                // True only when the key appears in none of the path, query or fragment argument
                // lists, e.g. key "id" with path arguments ["id"] gives false.
                return !(pathArguments + queryArguments + fragmentArguments).contains(key)
            }
            10 -> {
                val descriptor = p1 as ub.w_2
                return descriptor.n().q(captured as rb.k_2)
            }
            12 -> {
                val check = (captured as Y.h_2).c
                // With no check installed every input is accepted; otherwise the check's answer is
                // returned as is.
                return if (check != null) check.a(p1) else true
            }
            13 -> {
                val entry = p1 as W1.l_2
                val owner = captured as Y1.f_2
                return Y1.i(owner, 0, entry)
            }
            17 -> {
                val fqName = p1 as Sb.c_2
                val owner = captured as tb.n_2
                var result: Any? = null
                // Returns null when owner.d finds no fragment; a found fragment is first handed
                // owner.c through g1 before being returned.
                val packageFragment = owner.d(fqName)
                if (packageFragment != null) {
                    packageFragment.g1(owner.c)
                    result = packageFragment
                }
                return result
            }
            18 -> {
                val key = p1 as fc.f_2
                val owner = captured as fc.g_2
                val components = owner.a
                // Each component in components.k is asked in order and the first non-null answer
                // wins. Only when all answer null does the branch build a class from serialized
                // data.
                val iterator = components.k.iterator()
                var found: ub.e_2?
                do {
                    val hasNext = iterator.hasNext()
                    val classId = key.a
                    if (!hasNext) {
                        var result: Any? = null
                        // Class ids listed in the shared set fc.g_2.c are never built here and
                        // yield null even when data exists.
                        if (!fc.g_2.c.contains(classId)) {
                            var classData = key.b
                            if (classData == null) {
                                classData = components.d.l(classId)
                                if (classData == null) {
                                    return null
                                }
                            }
                            val outerClassId = classId.f()
                            val metadataVersion = classData.c
                            val nameResolver = classData.a
                            val classProto = classData.b
                            val context: Y8.b_2
                            // A class without an outer class is resolved through its package; a
                            // nested class instead borrows the context of its already-resolved
                            // outer class.
                            if (outerClassId == null) {
                                val packageFqName = classId.g()
                                val fragments = ub.u_2.i(components.f, packageFqName).iterator()
                                var candidate: Any?
                                do {
                                    if (!fragments.hasNext()) {
                                        candidate = null
                                        break
                                    }
                                    candidate = fragments.next()
                                    val fragment = candidate as ub.B_2
                                    // Any fragment that is not a gc.c_2 is accepted at once; a
                                    // gc.c_2 fragment is accepted only when its Z() member names
                                    // include the short class name, otherwise the search moves on.
                                    if (fragment !is gc.c_2) {
                                        break
                                    }
                                    val shortClassName = classId.i()
                                } while (!(fragment.Z() as hc.o_2).m().contains(shortClassName))
                                val packageFragment = candidate as ub.B_2?
                                if (packageFragment == null) {
                                    return null
                                }
                                val typeTable = P.g0_2(classProto.G)
                                val requirementTable = classProto.I
                                val versionRequirements: Pb.g_2
                                // An empty requirement table reuses the shared Pb.g_2.a instance;
                                // a non-empty one gets a fresh Pb.g_2.
                                if (requirementTable.c.size == 0) {
                                    versionRequirements = Pb.g_2.a
                                } else {
                                    versionRequirements = Pb.g_2()
                                }
                                context = owner.a.a(
                                    packageFragment, nameResolver, typeTable, versionRequirements, metadataVersion, null
                                )
                            } else {
                                // Resolves the outer class through the same owner lookup, so
                                // deeper nesting recurses one level per outer class; a missing or
                                // foreign-typed outer class, or one not listing this name, yields
                                // null.
                                val outerClass = owner.a(outerClassId, null)
                                val outerDescriptor: hc.i? = if (outerClass is hc.i) outerClass else null
                                if (outerDescriptor == null) {
                                    return null
                                }
                                val shortClassName = classId.i()
                                if (!outerDescriptor.B().m().contains(shortClassName)) {
                                    return null
                                }
                                context = outerDescriptor.n
                            }
                            val source = classData.d
                            result = hc.i(context, classProto, nameResolver, metadataVersion, source)
                        }
                        return result
                    }
                    // Loop exit: returns the first component result that is not null.
                    found = (iterator.next() as wb.c_2).c(classId)
                } while (found == null)
                return found
            }
            21 -> {
                val scope = p1 as i0.J_2
                val owner = captured as i0.M_2
                val scaleX = owner.p
                // Each property is copied only when it differs, and every change ORs its own bit
                // into scope.b. Changing just alpha and translationX sets 4 and 8, leaving scope.b
                // with 0xC added; unchanged properties leave their bits as they were.
                if (scope.c != scaleX) {
                    scope.b = 1 or scope.b
                    scope.c = scaleX
                }
                val scaleY = owner.q
                if (scope.d != scaleY) {
                    scope.b = scope.b or 2
                    scope.d = scaleY
                }
                val alpha = owner.r
                if (scope.f != alpha) {
                    scope.b = scope.b or 4
                    scope.f = alpha
                }
                val translationX = owner.s
                if (scope.g != translationX) {
                    scope.b = scope.b or 8
                    scope.g = translationX
                }
                val translationY = owner.t
                if (scope.h != translationY) {
                    scope.b = 0x10 or scope.b
                    scope.h = translationY
                }
                val shadowElevation = owner.u
                if (scope.i != shadowElevation) {
                    scope.b = scope.b or 0x20
                    scope.i = shadowElevation
                }
                val rotationX = owner.v
                if (scope.l != rotationX) {
                    scope.b = scope.b or 0x100
                    scope.l = rotationX
                }
                val rotationY = owner.w
                if (scope.m != rotationY) {
                    scope.b = scope.b or 0x200
                    scope.m = rotationY
                }
                val rotationZ = owner.x
                if (scope.n != rotationZ) {
                    scope.b = scope.b or 0x400
                    scope.n = rotationZ
                }
                val cameraDistance = owner.y
                if (scope.o != cameraDistance) {
                    scope.b = scope.b or 0x800
                    scope.o = cameraDistance
                }
                val transformOrigin = owner.z
                val currentOrigin = scope.p
                i0.O_2.b
                if (currentOrigin != transformOrigin) {
                    scope.b = scope.b or 0x1000
                    scope.p = transformOrigin
                }
                val shape = owner.A
                if (scope.q != shape) {
                    scope.b = scope.b or 0x2000
                    scope.q = shape
                }
                val clip = owner.B
                if (scope.r != clip) {
                    scope.b = scope.b or 0x4000
                    scope.r = clip
                }
                val renderEffect: Any? = null
                if (renderEffect != null) {
                    scope.b = scope.b or 0x20000
                }
                val ambientShadowColor = owner.C
                // Colors are compared through i0.r_2.c rather than !=, and a mismatch sets 0x40
                // for the ambient color or 0x80 for the spot color.
                if (!i0.r_2.c(scope.j, ambientShadowColor)) {
                    scope.b = scope.b or 0x40
                    scope.j = ambientShadowColor
                }
                val spotShadowColor = owner.D
                if (!i0.r_2.c(scope.k, spotShadowColor)) {
                    scope.b = scope.b or 0x80
                    scope.k = spotShadowColor
                }
                val compositingStrategy = owner.E
                // Compositing strategy uses i0.H_2.o for equality and flags 0x8000 on change.
                if (!i0.H_2.o(scope.s, compositingStrategy)) {
                    scope.b = scope.b or 0x8000
                    scope.s = compositingStrategy
                }
                return Unit
            }
            22 -> {
                val supertypes = p1 as jc.e_2
                val owner = captured as jc.g_2
                // owner.d() runs before the supertype list is read, so whatever it does happens
                // even when the list is empty.
                owner.d()
                var candidates = supertypes.a as Collection<jc.v_2>
                // An empty supertype list falls back to owner.c() wrapped into a list by f6.a_2.M,
                // or to an empty list when owner.c() returns null.
                if (candidates.isEmpty()) {
                    val defaultSupertype = owner.c()
                    val single: List<jc.v_2>? =
                        if (defaultSupertype != null) f6.a_2.M(defaultSupertype) as List<jc.v_2> else null
                    candidates = single ?: emptyList()
                }
                // owner.g is handed a List, so other collection types are copied first; its result
                // replaces supertypes.b.
                val list: List<jc.v_2> = if (candidates is List<*>) candidates as List<jc.v_2> else candidates.toList()
                supertypes.b = owner.g(list)
                return Unit
            }
            20 -> {
                p1 as View
                val frame = captured as DemoKeyboardWithTagView
                val isYS = frame.expanded

                // Nothing happens while frame.enabled is true. Otherwise an expanded frame slides
                // down by the keyboard's measured height, and a collapsed one is set up and slides
                // back to 0. Both animations take 400 ms.
                if (isYS) {
                    if (!frame.enabled) {
                        if (isYS) {
                            val animator: ViewPropertyAnimator = frame.animate()
                            val binding = frame.binding
                            animator
                                .translationY((binding.demoKeyboardFrame as DemoKeyboardView).measuredHeight.toFloat())
                                .setInterpolator(DecelerateInterpolator())
                                .setListener(TagViewAnimatorListener(frame, TAG_COLLAPSING))
                                .setDuration(400L)
                                .setUpdateListener(TagViewAnimatorUpdateListener(TAG_COLLAPSING))
                        }
                    }
                } else if (!frame.enabled && !isYS) {
                    val binding = frame.binding
                    val editorInfo = EditorInfo()
                    // Throws NullPointerException if settings were never assigned to the frame
                    // before the first expand.
                    val settingsValues: SettingsValues = frame.settingsValues!!
                    val demoKeyboard = binding.demoKeyboardFrame as DemoKeyboardView
                    demoKeyboard.setupKeyboard(editorInfo, settingsValues)
                    demoKeyboard.enableWrapContentHeight()
                    frame.animate()
                        .translationY(0.0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(TagViewAnimatorListener(frame, TAG_EXPANDING))
                        .setDuration(400L)
                        .setUpdateListener(TagViewAnimatorUpdateListener(TAG_EXPANDING))
                }

                return Unit
            }
            14 -> {
                val observer = captured as Z.u_2
                // All reads and writes of the apply map happen under the lock on observer.f; the
                // !! calls throw if h or its scope is unset.
                synchronized(observer.f) {
                    val applyMap = observer.h!!
                    val scope = applyMap.b!!
                    val token = applyMap.d
                    var recorded = applyMap.c
                    // The recorded set is created lazily on first use and registered in applyMap.f
                    // under the current scope before p1 is recorded into it.
                    if (recorded == null) {
                        recorded = u.u_2()
                        applyMap.c = recorded
                        applyMap.f.i(scope, recorded)
                    }
                    applyMap.c(p1, token, scope, recorded)
                }
                return Unit
            }
            11 -> {
                p1 as ub.w_2
                // Ignores the descriptor and always returns the same captured type.
                return captured as jc.v_2
            }
            // Appends the argument to the captured collection; a null argument throws
            // NullPointerException at the !!.
            8 -> {
                (captured as sc.g_2).add(p1!!)
                return Unit
            }
            23 -> {
                val refiner = p1 as kc.f_2
                val typeConstructor = captured as jc.u_2
                val supertypes = typeConstructor.b
                var modified = false

                // Every supertype is refined, and modified becomes true as soon as there is one. A
                // constructor with no supertypes therefore skips the rebuild and answers from the
                // original.
                val newSupertypes = ArrayList<jc.v_2>(if (supertypes is Collection<*>) supertypes.size else 10)
                for (supertype in supertypes as Iterable<jc.v_2>) {
                    newSupertypes.add(supertype.u0(refiner))
                    modified = true
                }

                var refinedConstructor: jc.u_2? = null
                if (modified) {
                    var refinedAlternative: jc.v_2? = null
                    val alternative = typeConstructor.a
                    if (alternative != null) {
                        refinedAlternative = alternative.u0(refiner)
                    }
                    newSupertypes.isEmpty()
                    val typeSet = LinkedHashSet(newSupertypes)
                    typeSet.hashCode()
                    refinedConstructor = jc.u_2(typeSet)
                    refinedConstructor.a = refinedAlternative
                }

                // Answers through the refined copy when one was built, which carries the refined
                // supertypes in a LinkedHashSet (duplicates dropped) plus the refined alternative.
                return (refinedConstructor ?: typeConstructor).b()
            }
            25 -> {
                val selectionState = (p1 as DIYBackgroundViewState?)!!
                val owner = captured as KeyBackgroundFragment
                val selectedValues = selectionState.selectedImageValue
                // The switches container is shown only when the keyboard background entry exists
                // and holds an ImageValue; any other value, or none, hides it and unchecks both
                // switches.
                val imageValueChecked = selectedValues.backgroundValues.containsKey(
                    ThemeValueKey.KeyboardBackground
                )
                val blurChangeListener = owner.rightSwitchListener
                val dimChangeListener = owner.leftSwitchListener

                if (imageValueChecked &&
                    selectedValues.backgroundValues[ThemeValueKey.KeyboardBackground] is ImageValue
                ) {
                    val horizontalLayout: LinearLayoutCompat =
                        (owner.requireBinding() as CheckBoxPairBinding).switchesContainer
                    horizontalLayout.setVisible(true)

                    val imageValue = selectedValues.backgroundValues[ThemeValueKey.KeyboardBackground] as ImageValue
                    val blurCheckBox: CompoundButton = (owner.requireBinding() as CheckBoxPairBinding).blurSwitch
                    // Each listener is detached before isChecked is set and reattached afterwards,
                    // so restoring state from the image value does not fire the change listener.
                    // blurSwitch gets owner.leftSwitchListener and brightenSwitch gets
                    // owner.rightSwitchListener.
                    blurCheckBox.setOnCheckedChangeListener(null)
                    blurCheckBox.isChecked = imageValue.isBlur
                    blurCheckBox.setOnCheckedChangeListener(dimChangeListener)

                    val dimCheckBox: CompoundButton = (owner.requireBinding() as CheckBoxPairBinding).brightenSwitch
                    dimCheckBox.setOnCheckedChangeListener(null)
                    dimCheckBox.isChecked = imageValue.isDim
                    dimCheckBox.setOnCheckedChangeListener(blurChangeListener)
                } else {
                    // Same detach, set, reattach order as above, with both switches forced to
                    // unchecked before the container is hidden.
                    val blurCheckBox: CompoundButton = (owner.requireBinding() as CheckBoxPairBinding).blurSwitch
                    blurCheckBox.setOnCheckedChangeListener(null)
                    blurCheckBox.isChecked = false
                    blurCheckBox.setOnCheckedChangeListener(dimChangeListener)

                    val dimCheckBox: CompoundButton = (owner.requireBinding() as CheckBoxPairBinding).brightenSwitch
                    dimCheckBox.setOnCheckedChangeListener(null)
                    dimCheckBox.isChecked = false
                    dimCheckBox.setOnCheckedChangeListener(blurChangeListener)

                    val layout: LinearLayoutCompat = (owner.requireBinding() as CheckBoxPairBinding).switchesContainer
                    layout.setVisible(false)
                }

                return Unit
            }
            27 -> {
                val colors = (p1 as ColorPaletteState).colors
                (captured as ColorPickerAdapter).setColors(colors)
                return Unit
            }
            16 -> {
                val action: A0.z0_2
                // Nodes whose o flag is false have their whole subtree skipped. Every other node
                // is stored in the ref, overwriting any earlier one, and traversal continues.
                if (!(p1 as e0.d_2).o) {
                    action = A0.z0_2.SkipSubtreeAndContinueTraversal
                } else {
                    val ref = captured as Ref.ObjectRef<Any?>
                    ref.element = p1
                    action = A0.z0_2.ContinueTraversal
                }
                return action
            }
            6 -> {
                // Like the map case, an element that is the collection itself renders as "(this
                // Collection)" instead of recursing.
                return if (p1 === captured as AbstractCollection<*>) "(this Collection)" else p1.toString()
            }
            15 -> {
                (captured as Ga.g_2).k(p1)
                return Unit
            }
            24 -> {
                val key = p1 as app.types.M_2
                val typeParameter = key.a
                val eraser = captured as M2.t_2
                val attributes = key.b
                val visitedParameters = attributes.e
                val erasedType: jc.v_2
                // A type parameter already in the visited set is not expanded again but erased
                // straight to eraser.v0(attributes), which stops the recursion on self-referencing
                // bounds.
                if (visitedParameters != null && visitedParameters.contains(typeParameter.a())) {
                    erasedType = eraser.v0(attributes)
                } else {
                    val defaultType = typeParameter.t()
                    val parameters = LinkedHashSet<ub.O_2>()
                    t8.b_2.q(defaultType, defaultType, parameters, visitedParameters)
                    // Maps each reachable parameter to a replacement. Visited ones go through
                    // X_2.k; the rest are erased by eraser.w0 with this type parameter added to
                    // the visited set, or a set made from it alone when none existed.
                    val substitution = parameters.associateBy({ parameter -> parameter.C() }) { parameter ->
                        if (visitedParameters != null && visitedParameters.contains(parameter)) {
                            app.types.X_2.k(parameter, attributes)
                        } else {
                            val visited = attributes.e
                            Y4.a_2.d(
                                parameter, attributes, eraser,
                                eraser.w0(
                                    parameter,
                                    Ib.a_2.a(
                                        attributes, 0, false,
                                        if (visited != null) visited + typeParameter else mb.H_2.B(typeParameter),
                                        null, 47
                                    )
                                )
                            )
                        }
                    }
                    val substitutor = app.types.V_2(app.types.K(substitution, false))
                    val upperBounds = typeParameter.upperBounds
                    val bounds = eraser.G0(substitutor, upperBounds, attributes)
                    // The substituted upper bounds must reduce to at most one type: one is
                    // returned, none falls back to eraser.v0, and two or more throw
                    // IllegalArgumentException.
                    if (!bounds.isEmpty()) {
                        if (bounds.size != 1) {
                            throw IllegalArgumentException(
                                "Should only be one computed upper bound if no need to intersect all bounds"
                            )
                        }
                        erasedType = bounds.single() as jc.v_2
                    } else {
                        erasedType = eraser.v0(attributes)
                    }
                }
                return erasedType
            }
            28 -> {
                // Reads the element at the given index, so an out-of-range index throws
                // IndexOutOfBoundsException; the branch itself always returns null.
                val index = (p1 as Number).toInt()
                (captured as List<*>).get(index)
                return null
            }
            19 -> {
                p1 as Sb.b_2
                captured as gc.c_2
                return ub.L_2.p8
            }
            5 -> {
                val progress = (p1 as Number).toFloat()
                val owner = captured as TouchEffectPreview
                if (progress <= 100.0f && owner.animating) {
                    // Rises over the first half of the progress and falls back over the second.
                    val fraction = if (progress <= 50.0f) progress / 50.0f else 1 - (progress - 50) / 50.0f
                    // Example: progress 25 gives fraction 0.5 and progress 75 gives 1 - 25/50 =
                    // 0.5. Both set translationY to minus half of bounceHeight; progress 50 lifts
                    // by the full height.
                    val target: View? = owner.previewView
                    if (target != null) {
                        target.translationY = -owner.bounceHeight * fraction
                    }
                } else {
                    // Past 100 or once animating is false the preview is put back at translationY
                    // 0.
                    val target: View? = owner.previewView
                    if (target != null) {
                        target.translationY = 0.0f
                    }
                }
                return Unit
            }
            1 -> {
                val request = p1 as M0.s_2
                val weight = request.b
                val synthesis = request.d
                val cacheKey = request.e
                val style = request.c
                // Rebuilds the request with its first field cleared while weight, style, synthesis
                // and cache key keep their positions. It resolves that through the captured
                // resolver and returns the result's b.
                val replacement = M0.s_2(null, weight, style, synthesis, cacheKey)
                return (captured as M0.e_2).a(replacement).b
            }
            26 -> {
                val drawScope = p1 as k0.d_2
                val owner = captured as l0.b_2
                val layer = owner.l
                // The layer path is taken only when both flags n and v are set and a layer exists;
                // otherwise the callback draws directly with no save or restore.
                if (owner.n && owner.v && layer != null) {
                    val callback = owner.d
                    val drawContext = drawScope.R()
                    val previousSize = drawContext.x()
                    drawContext.t().c()
                    // The finally restores the canvas with m() and resets the saved size, so a
                    // throwing callback still leaves the draw context as it was.
                    try {
                        ((drawContext.c as Q_2).b as u7.e_2).t().p(layer, 1)
                        (callback as Function1<Any?, Any?>).invoke(drawScope)
                    } finally {
                        drawContext.t().m()
                        drawContext.H(previousSize)
                    }
                } else {
                    (owner.d as Function1<Any?, Any?>).invoke(drawScope)
                }
                return Unit
            }
            2 -> {
                // The throwable is ignored; completion, failed or not, removes the captured frame
                // callback.
                p1 as Throwable?
                P.A_2.c.removeFrameCallback(captured as B0.f0_2)
                return Unit
            }
            3 -> {
                // The job's cause, possibly null, is attached to a new CancellationException so
                // that whoever receives it can see why the effect job ended.
                val cause = p1 as Throwable?
                val cancellation = CancellationException("Recomposer effect job completed")
                cancellation.initCause(cause)
                val owner = captured as P.s0_2
                synchronized(owner.b) {
                    val runnerJob = owner.c
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled, o
                    // is cleared and a completion handler is registered on the job. Without one,
                    // the state goes straight to ShutDown.
                    if (runnerJob != null) {
                        owner.r.j(null, P.m0_2.ShuttingDown)
                        P.s0_2.v
                        runnerJob.a(cancellation)
                        owner.o = null
                        runnerJob.G(B.X_2(owner, 19, cause))
                    } else {
                        // Stores the cancellation in d before the ShutDown state is published;
                        // both steps happen under the lock on owner.b.
                        owner.d = cancellation
                        owner.r.j(null, P.m0_2.ShutDown)
                    }
                }
                return Unit
            }
            // Forwards the argument unchanged to w on the captured object.
            4 -> {
                (captured as P.s_2).w(p1)
                return Unit
            }
            else -> {
                // Reached for any kind not matched above. The argument must be a LanguageIntent,
                // which the captured handler maps through i before the result is passed to
                // yc.k_2.a.
                val intent = p1 as LanguageIntent
                yc.k_2.a((captured as yc.h_2).i(intent))
                return Unit
            }
        }
    }


    companion object {
        /**
         * Passed to the animator listeners to say which direction an animation runs: 0 for the
         * slide down, 1 for the slide back up.
         */
        const val TAG_COLLAPSING = 0
        const val TAG_EXPANDING = 1
    }
}
