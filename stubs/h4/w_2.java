// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
// app.lambda.SwitchLambda case 9 reads f.
package h4;

public class w_2 {
    public Object c;

    public w_2(java.util.concurrent.ExecutorService executor) {
        throw new UnsupportedOperationException();
    }

    public Object f;
}
