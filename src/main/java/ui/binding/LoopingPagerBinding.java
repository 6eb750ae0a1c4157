/*
 * Binds the R.layout.fragment_theme_tab layout, either by inflating it or from an existing view,
 * into a linear root with a frame container, two included sub-layouts, an indicator, a recycler
 * list, a swipe-refresh layout and a looping banner pager. inflate delegates to bind, which checks
 * seven required children in a fixed order, wraps the two included ones in their own bindings, and
 * throws NullPointerException naming the first one missing.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.altanix.keyboard.emoji.meme.R;
import com.asksira.loopingviewpager.LoopingViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import include.IncludedBinding;
import include.ThemeTouchItemBinding;

public final class LoopingPagerBinding implements ViewBinding {

    public final LinearLayoutCompat root;

    public final FrameLayout container;

    public final ThemeTouchItemBinding content;

    public final IncludedBinding footerContent;

    public final MagicIndicator indicator;

    public final RecyclerView list;

    public final SwipeRefreshLayout refreshLayout;

    public final LoopingViewPager loopingPager;

    public LoopingPagerBinding(LinearLayoutCompat linearLayoutCompat, FrameLayout frameLayout, ThemeTouchItemBinding themeTouchItemBinding, IncludedBinding includedBinding, MagicIndicator magicIndicator, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, LoopingViewPager loopingViewPager) {
        this.root = linearLayoutCompat;
        this.container = frameLayout;
        this.content = themeTouchItemBinding;
        this.footerContent = includedBinding;
        this.indicator = magicIndicator;
        this.list = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
        this.loopingPager = loopingViewPager;
    }

    /**
     * Inflating with attachToRoot false and adding the view by hand means bind receives the
     * layout's own root, whereas inflating with true would return parent itself. With
     * attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    public static LoopingPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_theme_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated instance of this layout; view must be a LinearLayoutCompat for the
     * cast in the final step.
     */
    public static LoopingPagerBinding bind(View view) {
        // id is reassigned before each lookup so it names the child being checked; for example, if
        // the header is found but the error view is absent, the throw at the end reports
        // R.id.theme_error's resource name.
        int id = R.id.theme_container;
        FrameLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.theme_header;
            // The header and error children are fetched as plain Views and passed to
            // ThemeTouchItemBinding.bind and IncludedBinding.bind in the constructor call below.
            View header = ViewBindings.findChildViewById(view, id);
            if (header != null) {
                id = R.id.theme_error;
                View error = ViewBindings.findChildViewById(view, id);
                if (error != null) {
                    id = R.id.theme_indicator;
                    MagicIndicator indicator = ViewBindings.findChildViewById(view, id);
                    if (indicator != null) {
                        id = R.id.theme_list;
                        RecyclerView list = ViewBindings.findChildViewById(view, id);
                        if (list != null) {
                            id = R.id.theme_refresh;
                            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(view, id);
                            if (refresh != null) {
                                id = R.id.theme_banner;
                                LoopingViewPager banner = ViewBindings.findChildViewById(view, id);
                                if (banner != null) {
                                    // The nested bind calls run only after all seven lookups
                                    // succeed; findChildViewById returns the generic type the
                                    // variable asks for, so only the root needs a cast.
                                    return new LoopingPagerBinding((LinearLayoutCompat) view, container, ThemeTouchItemBinding.bind(header), IncludedBinding.bind(error), indicator, list, refresh, banner);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup; the nesting stops there, so children after the missing
        // one are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
