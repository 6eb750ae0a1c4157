// Stands in for a Material text field end-icon delegate (a package-private class of the served
// Material, renamed here) as ClickDispatcher kind 5 uses it: the click it handles.
package textfield;

public abstract class AdapterBase {
    public abstract void handleClick();
}
