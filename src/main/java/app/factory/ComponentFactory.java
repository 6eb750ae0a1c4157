/*
 * Holds a public static instance slot, and create() returns a new plain Object on every call.
 */
package app.factory;

public final class ComponentFactory {

    public static ComponentFactory instance;

    public Object create() {
        return new Object();
    }

}
