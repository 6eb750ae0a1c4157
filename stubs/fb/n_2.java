// Stand-in for the shrunk name of Kotlin's Function2 (kotlin.jvm.functions): the decompiled
// lambdas name its invoke u.
package fb;

import kotlin.jvm.functions.Function2;

public interface n_2 extends Function2<Object, Object, Object> {
    Object u(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return u(first, second);
    }
}
