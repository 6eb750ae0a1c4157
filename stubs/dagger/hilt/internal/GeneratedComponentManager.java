// Stand-in for Hilt's GeneratedComponentManager (Hilt's code generation is not run here): an object
// that hands out the dependency component that injects it.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
