// Stands in for an unserved library's internals: androidx.concurrent-futures / WorkManager (these members are internal), under the shrunk name that
// app.lambda.SwitchLambda uses. Only what compiling needs; nothing here works.
package W0;

public class j {
    public j c;

    public boolean cancel(boolean interrupt) { throw new UnsupportedOperationException(); }

    public boolean k(Throwable cause) { throw new UnsupportedOperationException(); }

    public boolean j(Object value) { throw new UnsupportedOperationException(); }
}
