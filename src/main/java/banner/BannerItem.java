package banner;

import com.dalriro.ime.domain.model.entity.BannerEntity;

/**
 * A banner of the themes tab carousel.
 */
public final class BannerItem {
    public final BannerEntity data;

    public BannerItem(BannerEntity data) {
        this.data = data;
    }
}
