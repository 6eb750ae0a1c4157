/*
 * Animates a value toward a target with a damped spring. getValue and getVelocity write the target
 * into the shared SpringState and call updateValues, which packs velocity in the high 32 bits and
 * position in the low 32 bits of one long. getDuration does not use that state's progress. It
 * solves the spring equation in closed form, with Newton steps where needed, for when the
 * mass-scaled displacement settles within 1 of the target, and returns nanoseconds.
 */
package motion;

public final class SpringInterpolator implements MotionInterpolator {
    public final float mass;
    public final SpringState state;

    public SpringInterpolator(float dampingRatio, float stiffness, float mass) {
        this.mass = mass;
        SpringState springState = new SpringState();
        springState.finalPosition = 1.0f;
        // These defaults are overwritten below once the arguments pass validation.
        springState.naturalFreq = Math.sqrt(50.0d);
        springState.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        springState.dampingRatio = dampingRatio;
        springState.initialized = false;
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // The frequency is the square root of stiffness alone, e.g. stiffness 400 gives 20; mass
        // only scales the inputs in getDuration.
        springState.naturalFreq = Math.sqrt(stiffness);
        springState.initialized = false;
        this.state = springState;
    }

    @Override // motion.MotionInterpolator
    public final float getInitialVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Always 0, whatever velocity is passed in.
        return 0.0f;
    }

    @Override // motion.MotionInterpolator
    public final float getValue(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds, e.g. 16,666,666 ns becomes 16 ms.
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState springState = this.state;
        springState.finalPosition = targetValue;
        // Masking keeps the low 32 bits, which are the float bits of the position.
        return Float.intBitsToFloat((int) (springState.updateValues(initialValue, initialVelocity, playTimeMillis) & 4294967295L));
    }

    @Override // motion.MotionInterpolator
    public final float getVelocity(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTimeMillis = playTimeNanos / 1000000;
        SpringState springState = this.state;
        springState.finalPosition = targetValue;
        // The shift keeps the high 32 bits, which are the float bits of the velocity.
        return Float.intBitsToFloat((int) (springState.updateValues(initialValue, initialVelocity, playTimeMillis) >> 32));
    }

    @Override // motion.MotionInterpolator
    public final long getDuration(float initialValue, float targetValue, float initialVelocity) {
        SpringState springState = this.state;
        double naturalFreq = springState.naturalFreq;
        float stiffness = (float) (naturalFreq * naturalFreq);
        float dampingRatio = springState.dampingRatio;
        float mass = this.mass;
        // Displacement and velocity are divided by mass, so the threshold of 1 used below equals
        // mass in the caller's units.
        float scaledDisplacement = (initialValue - targetValue) / mass;
        float scaledVelocity = initialVelocity / mass;
        long durationMillis;
        // The undamped duration of 9,223,372,036,854 ms still fits in a long after the final
        // multiplication by 1,000,000.
        if (dampingRatio == 0.0f) {
            // An undamped spring never settles.
            durationMillis = 9223372036854L;
        } else {
            double k = stiffness;
            double zeta = dampingRatio;
            double v0 = scaledVelocity;
            double x0 = scaledDisplacement;
            // Settle threshold on the scaled displacement. Newton solves x(t) + delta = 0, so
            // delta 1 targets the -1 crossing and the negated value targets +1.
            double delta = 1.0f;
            double dampingCoefficient = zeta * 2.0d * Math.sqrt(k);
            // Example: ratio 0.5 and stiffness 400 give c = 20 and a discriminant of 400 - 1600 =
            // -1200, so the roots are complex.
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0d;
            double negB = -dampingCoefficient;
            // Roots of the characteristic equation r^2 + c*r + k = 0.
            ComplexNumber firstRoot;
            if (discriminant < 0.0d) {
                firstRoot = new ComplexNumber(0.0d, Math.sqrt(Math.abs(discriminant)));
            } else {
                firstRoot = new ComplexNumber(Math.sqrt(discriminant), 0.0d);
            }
            // The first root is (-c + sqrt(disc)) / 2, which is -10 + 17.32i for the example.
            firstRoot.real = (firstRoot.real + negB) * 0.5d;
            firstRoot.imaginary *= 0.5d;
            ComplexNumber secondRoot;
            if (discriminant < 0.0d) {
                secondRoot = new ComplexNumber(0.0d, Math.sqrt(Math.abs(discriminant)));
            } else {
                secondRoot = new ComplexNumber(Math.sqrt(discriminant), 0.0d);
            }
            double secondReal = secondRoot.real;
            double sign = -1;
            double secondImaginary = secondRoot.imaginary * sign;
            // The second root takes the other square-root sign: (-c - sqrt(disc)) / 2.
            secondRoot.real = (secondReal * sign + negB) * 0.5d;
            secondRoot.imaginary = secondImaginary * 0.5d;
            // A spring at rest on its target has nothing to animate.
            if (x0 == 0.0d && v0 == 0.0d) {
                durationMillis = 0L;
            } else {
                // Using |x0| mirrors the motion, so the velocity must flip sign along with it.
                if (x0 < 0.0d) {
                    v0 = -v0;
                }
                double x0Abs = Math.abs(x0);
                double time;
                if (zeta > 1.0d) {
                    // Overdamped: x(t) = c1 * e^(r1 * t) + c2 * e^(r2 * t)
                    double r1 = firstRoot.real;
                    double r2 = secondRoot.real;
                    double rootDiff = r1 - r2;
                    // Solved from c1 + c2 = x0 and r1*c1 + r2*c2 = v0.
                    double c2 = (r1 * x0Abs - v0) / rootDiff;
                    double c1 = x0Abs - c2;
                    // Each term decays to the threshold at ln(delta/|c|)/r, and the later time
                    // bounds the duration. A zero coefficient yields an infinite time, which is
                    // ignored.
                    time = Math.log(Math.abs(delta / c1)) / r1;
                    double time2 = Math.log(Math.abs(delta / c2)) / r2;
                    if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                        if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double c1r1 = c1 * r1;
                    // Time at which x'(t) = 0, the turning point of the displacement. NaN or a
                    // non-positive value means the motion never turns back after start.
                    double inflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(inflection) && !(inflection <= 0.0d)) {
                        if (inflection > 0.0d) {
                            double firstTerm = Math.exp(r1 * inflection) * c1;
                            // If the overshoot at the turning point stays within the threshold,
                            // the solver targets the +1 crossing instead.
                            if (-(Math.exp(inflection * r2) * c2 + firstTerm) < delta) {
                                if (c2 > 0.0d && c1 < 0.0d) {
                                    time = 0.0d;
                                }
                                delta = -delta;
                            } else {
                                // Otherwise Newton is seeded where x''(t) = 0, the inflection
                                // point.
                                time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        delta = -delta;
                    }
                    double firstSlope = Math.exp(r1 * time) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the start is near zero, which avoids
                    // dividing by it.
                    if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstSlope) < 0.0001d)) {
                        // Newton's method on x(t) + delta = 0
                        int iteration = 0;
                        double change = Double.MAX_VALUE;
                        // Stops once a step moves less than 0.001 s, or after 100 iterations.
                        while (change > 0.001d && iteration < 100) {
                            iteration++;
                            double r1t = r1 * time;
                            double firstValue = Math.exp(r1t) * c1;
                            double r2t = r2 * time;
                            double value = Math.exp(r2t) * c2 + firstValue + delta;
                            double firstDerivative = Math.exp(r1t) * c1r1;
                            double next = time - value / (Math.exp(r2t) * c2r2 + firstDerivative);
                            change = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (zeta < 1.0d) {
                    // Underdamped: the envelope of the oscillation decides the duration.
                    double r = firstRoot.real;
                    // Here x(t) = e^(rt)(x0 cos wt + B sin wt) with B = (v0 - r*x0)/w, so the
                    // envelope amplitude is sqrt(B^2 + x0^2).
                    double sinCoefficient = (v0 - r * x0Abs) / firstRoot.imaginary;
                    // Example: x0 100, v0 0, r -10 and w 17.32 give B 57.7, amplitude 115.5 and
                    // time ln(1/115.5)/-10 = 0.475 s.
                    time = Math.log(delta / Math.sqrt(sinCoefficient * sinCoefficient + x0Abs * x0Abs)) / r;
                } else {
                    // Critically damped: x(t) = (x0 + c2 * t) * e^(r * t)
                    double r = firstRoot.real;
                    double rx0 = r * x0Abs;
                    // Solved from x'(0) = c2 + r*x0 = v0.
                    double c2 = v0 - rx0;
                    time = Math.log(Math.abs(delta / x0Abs)) / r;
                    double guess;
                    // Fixed-point iteration on g = rt solves c2*t*e^(rt) = delta via g =
                    // ln(delta/c2) - ln(g/r), run 6 times.
                    double logTerm = guess = Math.log(Math.abs(delta / c2));
                    for (int i = 0; i < 6; i++) {
                        guess = logTerm - Math.log(Math.abs(guess / r));
                    }
                    double time2 = guess / r;
                    if (!Double.isInfinite(time) && !Double.isNaN(time)) {
                        if (!Double.isInfinite(time2) && !Double.isNaN(time2)) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // Turning point where x'(t) = 0, and the displacement there.
                    double inflection = -(rx0 + c2) / (r * c2);
                    double rInflection = r * inflection;
                    double firstTerm = Math.exp(rInflection) * x0Abs;
                    double peak = Math.exp(rInflection) * (c2 * inflection) + firstTerm;
                    if (!Double.isNaN(inflection) && !(inflection <= 0.0d)) {
                        if (inflection > 0.0d && -peak < delta) {
                            delta = -delta;
                            // When the overshoot stays within the threshold, aim for the +1
                            // crossing, starting at 0 if c2 is negative.
                            time = c2 < 0.0d && x0Abs > 0.0d ? 0.0d : time;
                        } else {
                            // Otherwise seed at the inflection point, where x''(t) = 0.
                            time = -(2.0d / r) - x0Abs / c2;
                        }
                    } else {
                        delta = -delta;
                    }
                    // Newton's method on x(t) + delta = 0
                    int iteration = 0;
                    double change = Double.MAX_VALUE;
                    while (change > 0.001d && iteration < 100) {
                        iteration++;
                        double rt = r * time;
                        // The denominator is x'(t) = e^(rt)((rt + 1)c2 + r*x0).
                        double next = time
                                - (Math.exp(rt) * (c2 * time + x0Abs) + delta) / (Math.exp(rt) * ((rt + 1) * c2 + rx0));
                        change = Math.abs(time - next);
                        time = next;
                    }
                }
                // Seconds become whole milliseconds by truncation, e.g. 0.475 s gives 475 ms and
                // then 475,000,000 ns.
                durationMillis = (long) (1000.0d * time);
            }
        }
        return durationMillis * 1000000L;
    }
}
