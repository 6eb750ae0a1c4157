package D1;

/** Stands in for DataStore's single-process store under its R8 name (StateCollector kind 1): g holds its current state, c reads the data in. */
public class O_2 {
    public final State g = new State();

    public static final class State {
        public Object value;

        public Object E() {
            return value;
        }
    }

    /** Reads the data in: the state becomes final (P_2). */
    public static Object c(O_2 store, boolean requireLock, kotlin.coroutines.Continuation continuation) {
        store.g.value = new P_2();
        return kotlin.Unit.INSTANCE;
    }
}
