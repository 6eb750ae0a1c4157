// Stand-in for Hilt's GeneratedComponentManager under the name that HomeActivity and the App use.
package component;

public interface ComponentProvider extends Qa.b_2 {
    @Override
    Object generatedComponent();

    @Override
    default Object b() {
        return generatedComponent();
    }
}
