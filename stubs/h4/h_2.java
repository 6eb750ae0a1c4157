// Stands in for an unserved library's internals: WorkManager (androidx.work:work-runtime is not
// served), under the shrunk name that ThemeUtils.createWorkManagerImpl uses. Only what compiling
// needs; nothing here works.
package h4;

public class h_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
}
