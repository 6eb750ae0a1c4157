// Stands in for Compose's SpringSimulation, under the name that motion.SpringInterpolator uses: a
// damped spring pulling towards finalPosition.
package motion;

public final class SpringState {
    public float finalPosition;
    public double naturalFreq;
    public float dampingRatio;
    public boolean initialized;

    /**
     * Position and velocity after elapsedMillis from position/velocity, packed as the float bits
     * of the velocity (high 32 bits) and of the position (low 32 bits).
     */
    public long updateValues(float position, float velocity, long elapsedMillis) {
        double x0 = position - finalPosition;
        double t = elapsedMillis / 1000.0;
        double w = naturalFreq;
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1);
            double gPlus = -z * w + s;
            double gMinus = -z * w - s;
            double b = (gMinus * x0 - velocity) / (gMinus - gPlus);
            double a = x0 - b;
            x = a * Math.exp(gMinus * t) + b * Math.exp(gPlus * t);
            v = a * gMinus * Math.exp(gMinus * t) + b * gPlus * Math.exp(gPlus * t);
        } else if (z == 1) {
            double b = velocity + w * x0;
            double e = Math.exp(-w * t);
            x = (x0 + b * t) * e;
            v = (x0 + b * t) * e * -w + b * e;
        } else {
            double wd = w * Math.sqrt(1 - z * z);
            double r = -z * w;
            double sinC = (-r * x0 + velocity) / wd;
            double e = Math.exp(r * t);
            x = e * (x0 * Math.cos(wd * t) + sinC * Math.sin(wd * t));
            v = x * r + e * (-wd * x0 * Math.sin(wd * t) + wd * sinC * Math.cos(wd * t));
        }
        float newPosition = (float) (x + finalPosition);
        return ((long) Float.floatToRawIntBits((float) v) << 32) | (Float.floatToRawIntBits(newPosition) & 0xFFFFFFFFL);
    }
}
