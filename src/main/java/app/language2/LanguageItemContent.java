/*
 * Renders one of two Compose lazy-list item bodies, chosen by caseId: an add button with a plus
 * icon and label, or a row with a label and a switch. Each constructor fixes the case and stores
 * the matching callback. i runs the composition and casts that callback to the function type its
 * case expects. Both bodies skip work when the change flags show no change and the composer can
 * skip. Both keep their click or check handler in a composer slot and rebuild it only when its
 * inputs change.
 */
package app.language2;

import B.O_2;
import B.P_2;

import M.X_2;

import P.L0_2;
import P.Q_2;
import P.f0_2;

import java.util.ArrayList;

public final class LanguageItemContent extends gb.l_2 implements fb.o_2 {
    // Picks which item body this instance renders: 0 is the add button, 1 the system-language switch row.
    public final int caseId;
    /**
     * Each constructor pairs the case with the callback type that i later casts this to (fb.a_2
     * for case 0, Z.b_2 for case 1), so the casts hold.
     */
    public final Ta.c_2 callback;
    /**
     * In case 0 a true value disables the click and adds the 0.6 modifier; in case 1 it is the
     * switch's checked state and picks the label color.
     */
    public final boolean selected;

    public LanguageItemContent(boolean selected, Z.b_2 onCheckedChange) {
        // Arity 3 matches i's three arguments: the item scope, the composer and the change flags.
        super(3);
        this.caseId = 1;
        this.selected = selected;
        this.callback = onCheckedChange;
    }

    @Override
    public final Object i(Object scope, Object composerObject, Object changedObject) {
        Ta.q_2 unit = Ta.q_2.a;
        Q_2 empty = P.k_2.a;
        final Ta.c_2 action = this.callback;
        switch (this.caseId) {
            case 0:
                C.c_2 lazyItemScope = (C.c_2) scope;
                P.o_2 composer = (P.o_2) composerObject;
                int intValue = ((Number) changedObject).intValue();
                gb.j.e(lazyItemScope, "$this$item");
                // Masking the flags with 81 and getting 16 means no tracked input changed, so a
                // skipping composer reuses the previous output.
                if ((intValue & 81) == 16 && composer.x()) {
                    composer.L();
                } else {
                    B.c_2 center = B.j.e;
                    final boolean isSelected = this.selected;
                    final boolean enabled = !isSelected;
                    // This call and composer.p(false) below bracket the remembered-handler block,
                    // so they must stay paired.
                    composer.R(737537260);
                    boolean selectedChanged = composer.g(isSelected);
                    fb.a_2 onToggle = (fb.a_2) action;
                    // The stored handler is stale if either the selected flag or the callback
                    // changed; checking both keeps neither captured out of date.
                    boolean invalid = selectedChanged | composer.f(onToggle);
                    Object rememberedClick = composer.G();
                    // A slot that still holds the empty marker also forces the handler to be built
                    // and stored.
                    if (invalid || rememberedClick == empty) {
                        rememberedClick = new F.a_2(isSelected, onToggle);
                        composer.a0(rememberedClick);
                    }
                    fb.a_2 onClick = (fb.a_2) rememberedClick;
                    composer.p(false);
                    // enabled is the inverse of selected, so a selected item passes false here.
                    y.v_2 params = new y.v_2(enabled, null, null, onClick);
                    b0.l_2 then = androidx.compose.foundation.layout.c_2.b(new b0.g_2(params).d(androidx.compose.foundation.layout.c_2.a), 48);
                    // Selected items get an extra modifier with factor 0.6 on top of the click
                    // chain; unselected items keep the chain as is.
                    if (isSelected) {
                        then = q7.a_2.e(then, 0.6f);
                    }
                    O_2 measurePolicy = B.M_2.a(center, composer, 54);
                    int compositeKeyHash = composer.P_3;
                    f0_2 localMap = composer.m();
                    b0.l_2 materialized = b0.m_2.c(composer, then);
                    A0.k_2.Q7.getClass();
                    A0.o_2 nodeFactory = A0.j.b;
                    composer.U();
                    // When O is set, a new node is created from the factory; otherwise d0 is used.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    // The measure policy, local map and modifier are written to the node, with the
                    // key hash handled in between.
                    P.d_2.K(composer, A0.j.e, measurePolicy);
                    P.d_2.K(composer, A0.j.d, localMap);
                    A0.i setCompositeKeyHash = A0.j.f;
                    // The key hash is written again only on a new node or when the stored value
                    // differs.
                    if (composer.O || !gb.j.a(composer.G(), compositeKeyHash)) {
                        composer.a0(compositeKeyHash);
                        composer.b(compositeKeyHash, setCompositeKeyHash);
                    }
                    P.d_2.K(composer, A0.j.c, materialized);
                    // The "Filled.Add" vector is built once and then reused from the static cache.
                    o0.f_2 addIcon = com.bumptech.glide.d_2.a_5;
                    if (addIcon == null) {
                        // Width, height and both viewport sizes are 24, so the path coordinates
                        // below lie in a 24-unit square.
                        o0.d_2 iconBuilder = new o0.d_2("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = o0.G_2.a;
                        i0.N_2 fill = new i0.N_2(i0.r_2.b);
                        L0_2 pathBuilder = new L0_2(3);
                        ArrayList nodes = pathBuilder.b;
                        // The path starts at (19, 13) and continues with relative segments of 6
                        // and 2 units that trace the plus outline.
                        nodes.add(new o0.n_2(19.0f, 13.0f));
                        pathBuilder.a(-6.0f);
                        pathBuilder.b(6.0f);
                        pathBuilder.a(-2.0f);
                        pathBuilder.b(-6.0f);
                        nodes.add(new o0.l_2(5.0f));
                        pathBuilder.b(-2.0f);
                        pathBuilder.a(6.0f);
                        nodes.add(new o0.A_2(5.0f));
                        pathBuilder.a(2.0f);
                        pathBuilder.b(6.0f);
                        pathBuilder.a(6.0f);
                        pathBuilder.b(2.0f);
                        nodes.add(o0.j.c);
                        o0.d_2.a(iconBuilder, nodes, fill);
                        addIcon = iconBuilder.b();
                        com.bumptech.glide.d_2.a_5 = addIcon;
                    }
                    M.y_2.b(addIcon, null, 0L, composer, 48);
                    // The label text comes from a string resource looked up through the composer.
                    String addLabel = a.a_2.D(2132082750, composer);
                    X_2.b(addLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    // Ends the node opened above, so the icon and label are laid out as its
                    // children.
                    composer.p(true);
                }
                return unit;
            // Any caseId other than 0 renders the switch row; only the boolean-and-Z.b_2
            // constructor sets 1.
            default:
                C.c_2 lazyItemScope2 = (C.c_2) scope;
                P.o_2 composer2 = (P.o_2) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                gb.j.e(lazyItemScope2, "$this$item");
                if ((intValue2 & 81) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    b0.i modifier = b0.i.a;
                    // Padding values 12, 12 and 10 are applied to the row container.
                    b0.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.c(modifier, 12, 12, 10);
                    O_2 measurePolicy2 = B.M_2.a(B.j.a, composer2, 48);
                    int compositeKeyHash2 = composer2.P_3;
                    f0_2 localMap2 = composer2.m();
                    b0.l_2 materialized2 = b0.m_2.c(composer2, paddedModifier);
                    A0.k_2.Q7.getClass();
                    A0.o_2 nodeFactory2 = A0.j.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    P.d_2.K(composer2, A0.j.e, measurePolicy2);
                    P.d_2.K(composer2, A0.j.d, localMap2);
                    A0.i setCompositeKeyHash2 = A0.j.f;
                    if (composer2.O || !gb.j.a(composer2.G(), compositeKeyHash2)) {
                        composer2.a0(compositeKeyHash2);
                        composer2.b(compositeKeyHash2, setCompositeKeyHash2);
                    }
                    P.d_2.K(composer2, A0.j.c, materialized2);
                    String label = a.a_2.D(2132085098, composer2);
                    b0.l_2 textModifier = P_2.a(modifier);
                    boolean isSelected2 = this.selected;
                    // The label color follows selected: i0.r_2.c when false, i0.r_2.b when true.
                    X_2.b(label, textModifier, !isSelected2 ? i0.r_2.c : i0.r_2.b, 0L, null, M0.k_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131032);
                    composer2.R(-1525240727);
                    Z.b_2 toggleHandler = (Z.b_2) action;
                    boolean changed = composer2.f(toggleHandler);
                    Object rememberedChange = composer2.G();
                    // This handler depends only on the callback, so it is rebuilt only when that
                    // callback changes or the slot is empty.
                    if (changed || rememberedChange == empty) {
                        // The callback is wrapped with case 0 of CheckedChangeHandler and stored
                        // in the slot for later passes.
                        rememberedChange = new CheckedChangeHandler(toggleHandler, 0);
                        composer2.a0(rememberedChange);
                    }
                    fb.k_2 onCheckedChange = (fb.k_2) rememberedChange;
                    composer2.p(false);
                    // The switch shows selected as its checked state and reports each flip through
                    // the remembered handler.
                    androidx.compose.material3.a_2.a(isSelected2, onCheckedChange, null, null, false, null, null, composer2, 0);
                    composer2.p(true);
                }
                return unit;
        }
    }

    /**
     * Builds the add-button body; at composition time onClick is wrapped together with selected in
     * an F.a_2 click handler.
     */
    public LanguageItemContent(boolean selected, fb.a_2 onClick) {
        super(3);
        this.caseId = 0;
        this.selected = selected;
        this.callback = onClick;
    }
}
