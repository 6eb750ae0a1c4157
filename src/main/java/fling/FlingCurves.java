/*
 * Precomputes a curve as 101 samples once, in the static block, then answers lookups by
 * straight-line interpolation between them. For each step i of 100, a bisection finds the curve
 * parameter whose first cubic equals i/100 and stores the second cubic's value there. computeFling
 * clamps a fraction into [0, 1], finds the two neighbouring samples and returns both the
 * interpolated position and the slope between them as a FlingResult. The last sample is fixed at
 * 1.
 */
package fling;

import kotlin.ranges.RangesKt;

public abstract class FlingCurves {
    /**
     * Entry i is the curve's position at time i/100, for i from 0 to 100; the values rise from
     * near 0 to exactly 1.
     */
    public static final float[] SPLINE_POSITION = new float[101];

    static {
        float[] splineTime = new float[101];
        // The lower bounds carry over between samples: the targets rise with i and the curve
        // rises, so the previous solution is a valid lower bound and the search is shorter.
        float posLow = 0.0f;
        float timeLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            float posHigh = 1.0f;
            float alpha;
            float beta;
            float coef;
            float cube;
            // Bisection search until the curve hits the sample within tolerance.
            while (true) {
                alpha = (posHigh - posLow) / 2.0f + posLow;
                beta = 1.0f - alpha;
                coef = alpha * 3.0f * beta;
                cube = alpha * alpha * alpha;
                // The cubic 3a(1-a)(0.175(1-a)+0.35a)+a^3 rises from 0 at a=0 to 1 at a=1, so
                // halving the interval always closes in on the target; the loop stops once it is
                // within 1e-5.
                float value = (alpha * 0.35000002f + beta * 0.175f) * coef + cube;
                if (Math.abs(value - target) < 1.0E-5d) {
                    break;
                } else if (value > target) {
                    posHigh = alpha;
                } else {
                    posLow = alpha;
                }
            }
            // Position at the found parameter, from the second cubic 3a(1-a)(0.5(1-a)+a)+a^3; for
            // i=0 the parameter shrinks toward 0, so this entry is close to 0.
            SPLINE_POSITION[i] = (beta * 0.5f + alpha) * coef + cube;
            float timeHigh = 1.0f;
            float t;
            float u;
            float coef2;
            float cube2;
            while (true) {
                t = (timeHigh - timeLow) / 2.0f + timeLow;
                u = 1.0f - t;
                coef2 = t * 3.0f * u;
                cube2 = t * t * t;
                float value2 = (u * 0.5f + t) * coef2 + cube2;
                if (Math.abs(value2 - target) < 1.0E-5d) {
                    break;
                } else if (value2 > target) {
                    timeHigh = t;
                } else {
                    timeLow = t;
                }
            }
            splineTime[i] = (t * 0.35000002f + u * 0.175f) * coef2 + cube2;
        }
        // Both tables end at exactly 1 because the loop fills only indices 0 to 99.
        splineTime[100] = 1.0f;
        SPLINE_POSITION[100] = 1.0f;
    }

    public static FlingResult computeFling(float fraction) {
        float velocity;
        float distance;
        // Out-of-range input is clamped, so -0.5 acts as 0 and 2 acts as 1.
        float clamped = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        // For fraction 0.237 the index is 23, so the samples at 0.23 and 0.24 are used.
        int index = (int) (100 * clamped);
        if (index < 100) {
            float tInf = index / 100.0f;
            int nextIndex = index + 1;
            float[] positions = SPLINE_POSITION;
            float dInf = positions[index];
            // Slope across one step of 0.01, so for index 23 it is (P[24]-P[23])/0.01, and the
            // distance is P[23] plus 0.007 times that slope.
            float slope = (positions[nextIndex] - dInf) / ((nextIndex / 100.0f) - tInf);
            distance = (clamped - tInf) * slope + dInf;
            velocity = slope;
        } else {
            // A fraction of 1 has no next sample, so the fling is treated as finished: full
            // distance and zero velocity.
            distance = 1.0f;
            velocity = 0.0f;
        }
        return new FlingResult(distance, velocity);
    }
}
