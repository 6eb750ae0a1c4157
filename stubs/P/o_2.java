// Stands in for an unserved library's internals: Jetpack Compose (androidx.compose needs a newer
// Kotlin than this build), under the shrunk name that ThemeUtils.basicText uses. Only what compiling
// needs; nothing here works.
package P;

import A0.i;

/**
 * Every method throws UnsupportedOperationException, so calling any of them fails at run time,
 * where the Compose runtime class it imitates does real work instead.
 */
public class o_2 {
    public boolean O;
    public int P_3;

    public void S(int key) {
        throw new UnsupportedOperationException();
    }

    public void Q(int key) {
        throw new UnsupportedOperationException();
    }

    public void L() {
        throw new UnsupportedOperationException();
    }

    public void p(boolean end) {
        throw new UnsupportedOperationException();
    }

    public void U() {
        throw new UnsupportedOperationException();
    }

    public void d0() {
        throw new UnsupportedOperationException();
    }

    public void l(Object factory) {
        throw new UnsupportedOperationException();
    }

    public void a0(Object value) {
        throw new UnsupportedOperationException();
    }

    public void b(Object value, i block) {
        throw new UnsupportedOperationException();
    }

    public boolean f(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean h(Object value) {
        throw new UnsupportedOperationException();
    }

    public boolean d(int value) {
        throw new UnsupportedOperationException();
    }

    public boolean g(boolean value) {
        throw new UnsupportedOperationException();
    }

    public boolean x() {
        throw new UnsupportedOperationException();
    }

    public Object k(Object key) {
        throw new UnsupportedOperationException();
    }

    public Object G() {
        throw new UnsupportedOperationException();
    }

    public f0_2 m() {
        throw new UnsupportedOperationException();
    }

    public l0_2 r() {
        throw new UnsupportedOperationException();
    }
}
