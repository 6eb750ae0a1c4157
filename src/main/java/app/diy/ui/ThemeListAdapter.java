/*
 * Lists the button touch effects with two row layouts: the first enum constant gets a plain
 * container row, and every other effect gets a row with a live TouchEffectPreview. getItemViewType
 * picks the type, onCreateViewHolder inflates the matching holder, and onBindViewHolder tells the
 * holders apart with instanceof. Both row types mark themselves selected when their effect is the
 * same object as selectedItem, and both send clicks to onItemSelect through a SelectItemAction.
 */
package app.diy.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemDiffCallback;

import com.java.util.view.TouchEffectPreview;

import binding.ContainerBinding;
import binding.SearchBinding;
import effects.BurstEffect;
import effects.ConfettiEffect;
import effects.DemoAnimatorController;
import effects.GlowParticleEffect;
import effects.PulseRingEffect;
import effects.RippleEffect;
import kotlin.jvm.internal.Intrinsics;
import touch.ButtonTouchEffect;
import views.ViewUtils;

public final class ThemeListAdapter extends ListAdapter {
    public final TouchEffectListener onItemSelect;
    /**
     * Read only while binding; after it changes, rows must be bound again to show the new
     * highlight and the preview's active flag.
     */
    public ButtonTouchEffect selectedItem;

    public ThemeListAdapter(TouchEffectListener onItemSelect) {
        super(new ItemDiffCallback(2));
        this.onItemSelect = onItemSelect;
    }

    @Override
    public final int getItemViewType(int position) {
        ButtonTouchEffect effect = (ButtonTouchEffect) getItem(position);
        // The first effect has its own plain layout, all others show a preview.
        return effect == ButtonTouchEffect.values()[0] ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DemoAnimatorController demoEffect;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder type follows the view type, so only the first enum constant takes this
        // branch.
        if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            Object aSuper = getItem(position);
            Intrinsics.checkNotNullExpressionValue(aSuper, "getItem(...)");
            ButtonTouchEffect effect = (ButtonTouchEffect) aSuper;
            ButtonTouchEffect selectedItem = this.selectedItem;
            TouchEffectListener onItemSelect = this.onItemSelect;
            Intrinsics.checkNotNullParameter(onItemSelect, "onItemSelect");
            ((FrameLayout) themeViewHolder.binding.container).setSelected(effect == selectedItem);
            View view = themeViewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            ViewUtils.setThrottledClickListener(view, 300L, new SelectItemAction(onItemSelect, effect, 0));
            return;
        }
        EffectViewHolder effectViewHolder = (EffectViewHolder) holder;
        Object aSuper2 = getItem(position);
        Intrinsics.checkNotNullExpressionValue(aSuper2, "getItem(...)");
        ButtonTouchEffect effect2 = (ButtonTouchEffect) aSuper2;
        ButtonTouchEffect selectedItem2 = this.selectedItem;
        TouchEffectListener onItemSelect2 = this.onItemSelect;
        Intrinsics.checkNotNullParameter(onItemSelect2, "onItemSelect");
        ((FrameLayout) effectViewHolder.binding.layout).setSelected(effect2 == selectedItem2);
        // Value given to every demo effect's constructor; it evaluates to 0.8.
        float demoRadius = 0.8f * 1.0f;
        // Ordinals 1 to 6 each map to a demo effect, and 1 and 5 both use RippleEffect, differing
        // only in its second argument. Ordinal 0 never reaches this switch, and any ordinal of 7
        // or more gets the confetti default.
        switch (effect2.ordinal()) {
            case 1:
                demoEffect = new RippleEffect(demoRadius, 1);
                break;

            case 2:
                demoEffect = new PulseRingEffect(demoRadius);
                break;

            case 3:
                demoEffect = new BurstEffect(demoRadius);
                break;

            case 4:
                demoEffect = new ConfettiEffect(demoRadius);
                break;

            case 5:
                demoEffect = new RippleEffect(demoRadius, 0);
                break;

            case 6:
                demoEffect = new GlowParticleEffect(demoRadius);
                break;

            default:
                demoEffect = new ConfettiEffect(demoRadius);
                break;
        }
        DemoAnimatorController demoAnimatorController = demoEffect;
        // Each bind makes a new demo effect and marks it running before handing it to the preview.
        demoAnimatorController.running = true;
        TouchEffectPreview preview = (TouchEffectPreview) effectViewHolder.binding.content;
        preview.setEffect(demoAnimatorController);
        // Set on every bind, so a recycled row that showed the selected effect is reset to
        // inactive.
        preview.active = effect2 == selectedItem2;
        View view2 = effectViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        ViewUtils.setThrottledClickListener(view2, 300L, new SelectItemAction(onItemSelect2, effect2, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 comes only from the first enum constant.
        if (viewType == 0) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(2131624082, parent, false);
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            FrameLayout container = (FrameLayout) rootView;
            // The root is passed for both view arguments, so the highlight set in onBindViewHolder
            // falls on the row root.
            return new ThemeViewHolder(new ContainerBinding(container, container, 3));
        }
        View rootView2 = LayoutInflater.from(parent.getContext()).inflate(2131624081, parent, false);
        // The root is cast before the lookup, so a root of another type fails before the preview
        // is checked.
        FrameLayout layout = (FrameLayout) rootView2;
        int i = 2131428473;
        TouchEffectPreview touchEffectPreview = (TouchEffectPreview) E2.v_2.u(2131428473, rootView2);
        // The preview is the only required child; if it is missing, the throw names its id.
        if (touchEffectPreview != null) {
            return new EffectViewHolder(new SearchBinding(layout, layout, touchEffectPreview, 5));
        }
        String resourceName = rootView2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
