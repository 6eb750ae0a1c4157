package guide

import android.graphics.PointF

/** One guide of the DIY overlay: the dot on the key, its line's two ends and the touch circle's centre. */
class ButtonPoints(val center: PointF, val lineStart: PointF, val lineEnd: PointF, val touchPoint: PointF)
