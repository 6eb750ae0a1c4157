/*
 * Contract for writing a view's coordinate transform into a float array supplied by the caller.
 */
package app.core;

import android.view.View;

public interface ViewMatrixTransformer {

    void mapPoints(View v, float[] matrixValues);

}
