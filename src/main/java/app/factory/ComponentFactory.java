package app.factory;

import immutable.Factory;
import immutable.Holder;

/**
 * Each create() call returns a new Holder, and this class never assigns instance.
 */
public final class ComponentFactory implements Factory {

    public static ComponentFactory instance;

    @Override
    public Object create() {
        return new Holder();
    }

}
