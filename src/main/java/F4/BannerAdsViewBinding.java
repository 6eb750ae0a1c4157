/*
 * inflate adds the layout's children to the given parent and binds that parent. bind looks up five
 * required views by id and builds the binding only when all of them are found; otherwise it throws
 * with the name of the first id it could not find. The constructor is private, so every instance
 * comes from bind.
 */
package F4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altanix.keyboard.emoji.meme.R;

/** View binding of layout banner_ads_view (a merge layout: the root is the parent it is inflated into). */
public final class BannerAdsViewBinding {
    public final View rootView;
    public final FrameLayout adContainer;
    public final LinearLayout contentView;
    public final FrameLayout loadingContainer;
    public final TextView tvAdAlertBottom;
    public final TextView tvAdAlertTop;

    private BannerAdsViewBinding(View rootView, FrameLayout adContainer, LinearLayout contentView,
            FrameLayout loadingContainer, TextView tvAdAlertBottom, TextView tvAdAlertTop) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.contentView = contentView;
        this.loadingContainer = loadingContainer;
        this.tvAdAlertBottom = tvAdAlertBottom;
        this.tvAdAlertTop = tvAdAlertTop;
    }

    public View getRoot() {
        return rootView;
    }

    public static BannerAdsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own, so it needs a parent; null is rejected before
        // anything is inflated.
        if (parent == null) throw new NullPointerException("parent");
        inflater.inflate(R.layout.banner_ads_view, parent);
        return bind(parent);
    }

    public static BannerAdsViewBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names that view,
        // e.g. R.id.loading_container when only that view is absent.
        int id = R.id.ad_container;
        FrameLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.content_view;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView != null) {
                id = R.id.loading_container;
                FrameLayout loadingContainer = rootView.findViewById(id);
                if (loadingContainer != null) {
                    id = R.id.tv_ad_alert_bottom;
                    TextView tvAdAlertBottom = rootView.findViewById(id);
                    if (tvAdAlertBottom != null) {
                        id = R.id.tv_ad_alert_top;
                        TextView tvAdAlertTop = rootView.findViewById(id);
                        if (tvAdAlertTop != null) {
                            return new BannerAdsViewBinding(rootView, adContainer, contentView, loadingContainer, tvAdAlertBottom, tvAdAlertTop);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
