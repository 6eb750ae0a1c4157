/*
 * Wraps two ad template views from one inflated layout, with the first template serving as the
 * root view; getRoot hands back firstAd for every variant value, so secondAd is reached only
 * through its own field.
 */
package ui.binding;

import android.view.View;

import com.dalriro.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBinding;

public final class AdTemplateBinding implements ViewBinding {

    // Selects which layout this binding wraps
    public final int variant;

    public final TemplateView firstAd;

    public final TemplateView secondAd;

    public AdTemplateBinding(TemplateView templateView, TemplateView templateView2, int variant) {
        this.variant = variant;
        this.firstAd = templateView;
        this.secondAd = templateView2;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.firstAd;
            default:
                return this.firstAd;
        }
    }
}
