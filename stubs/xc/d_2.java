// Stands in for an unserved library's internals: kotlinx-coroutines-android HandlerContext (its handler field), under the shrunk name
// that app.sticker2.MultiActionLambda uses (the served class keeps it private). Only what compiling needs.
package xc;

public class d_2 {
    public android.os.Handler d;
}
