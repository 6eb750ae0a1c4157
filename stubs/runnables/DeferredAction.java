// Stands in for appcompat's CascadingMenuPopup hover runnable, under the name that compat.DelegatingHolder (an R8-merged class) uses.
// Only what that class calls; nothing in the app builds this part of it.
package runnables;

public final class DeferredAction implements Runnable {
    public final Object owner, nextEntry, item, menu;
    public final int kind;

    public DeferredAction(Object owner, Object nextEntry, Object item, Object menu, int kind) {
        this.owner = owner;
        this.nextEntry = nextEntry;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
