/*
 * Value object pairing an integer Point (guideLineVct) with a float PointF position; equals
 * compares both fields with the null-safe Intrinsics.areEqual.
 */
package app.theme;

import android.graphics.Point;
import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class GuidePoint {
    public final Point guideLineVct;
    public final PointF point;

    public GuidePoint(Point guideLineVct, PointF point) {
        this.guideLineVct = guideLineVct;
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuidePoint)) {
            return false;
        }
        GuidePoint guidePoint = (GuidePoint) obj;
        return Intrinsics.areEqual(this.guideLineVct, guidePoint.guideLineVct) && Intrinsics.areEqual(this.point, guidePoint.point);
    }

    @Override
    public final int hashCode() {
        // The hash is point's hash plus 31 times guideLineVct's hash; both fields must be non-null
        // here because each is dereferenced directly.
        return this.point.hashCode() + (this.guideLineVct.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DIYGuidePoint(guideLineVct=" + this.guideLineVct + ", point=" + this.point + ')';
    }
}
