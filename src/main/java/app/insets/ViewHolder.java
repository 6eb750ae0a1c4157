/*
 * Adds a mutable view field; the constructor argument goes to the superclass unchanged.
 */
package app.insets;

import android.view.View;

public final class ViewHolder extends com.facebook.imagepipeline.producers.Q_2 {

    public View view;

    public ViewHolder(Object obj) {
        super(obj);
    }
}
