// Stands in for an unserved library's internals: kotlinx.coroutines SendChannel (its trySend), under the shrunk name
// that app.sticker2.MultiActionLambda uses (its trySend, which Java cannot call by name). Only what compiling needs.
package yc;

public interface s_2 {
    Object i(Object element);
}
