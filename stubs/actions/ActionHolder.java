// Stands in for a library view holder that ClickDispatcher kind 11 names (no served library has it):
// the click action it holds, a kotlin Function0.
package actions;

public abstract class ActionHolder {
    public Object action;
}
