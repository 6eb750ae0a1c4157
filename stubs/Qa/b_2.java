// Stand-in for Hilt's GeneratedComponentManager under its shrunk name: b() hands out the component.
package Qa;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
