/*
 * Builds a view's coordinate transform and writes it into a caller's float array through i0.H_2.z.
 * It starts from the view's transformMatrixToGlobal result, then translates by the root view's
 * window position minus its screen position. One Matrix and one location array are reused on every
 * call, so concurrent calls on one instance would overwrite each other's values.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ScreenMatrixTransformer implements ViewMatrixTransformer {

    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void mapPoints(View v, float[] matrixValues) {
        final Matrix matrix = this.matrix;
        // Reset first because transformMatrixToGlobal modifies the matrix it is given instead of
        // replacing it.
        matrix.reset();
        v.transformMatrixToGlobal(matrix);

        ViewParent currentParent = v.getParent();
        View currentView = v;

        // Climbs to the topmost View ancestor; the parent above that one is not a View, which ends
        // the loop.
        while (currentParent instanceof View) {
            currentView = (View) currentParent;
            currentParent = currentView.getParent();
        }

        // Shift by the difference between the root view's window and screen positions.
        final int[] location = this.location;
        currentView.getLocationOnScreen(location);
        int locationOnScreenX = location[0];
        int locationOnScreenY = location[1];
        currentView.getLocationInWindow(location);
        // Example: a root at window (0, 0) and screen (0, 63) adds a translation of (0, -63).
        matrix.postTranslate(location[0] - locationOnScreenX, location[1] - locationOnScreenY);

        i0.H_2.z(matrixValues, matrix);
    }

}
