package banner;

import com.ym.mobile.common.helper.Result;

/**
 * The carousel slot that shows the load state of the extra banner content.
 */
public final class ResultBannerItem {
    public final Result data;

    public ResultBannerItem(Result data) {
        this.data = data;
    }
}
