/*
 * Holds the lock, maps, iterator, key and values that c_2.b keeps between re-entries, and passes
 * the completion to the superclass.
 */
package session;

import java.util.Iterator;
import java.util.Map;

// Continuation state of the suspending c_2.b call.
public final class SuspendDependencyState extends Za.c_2 {
    public final c_2 owner;
    public int label;
    public Ec.a_2 lock;
    public Map map;
    public Iterator iterator;
    public Object value;
    public d_2 key;
    public Object result;
    public Map target;

    public SuspendDependencyState(c_2 owner, Za.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // The top bit of label is set before owner.b is re-entered with this same state object,
        // and the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
