// Stands in for Compose's ComplexDouble, under the name that motion.SpringInterpolator uses.
package motion;

public final class ComplexNumber {
    public double real;
    public double imaginary;

    public ComplexNumber(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }
}
