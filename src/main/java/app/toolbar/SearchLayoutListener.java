package app.toolbar;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.android.inputmethod.keyboard.toolbar.ToolbarSearchView;

import app.touch.SearchViewHolder;

// Moves the search view's focus line under the view on the first layout pass, then unregisters
// itself.
public final class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * settled ensures the hand-off happens once, even if another layout pass arrives before
     * removal.
     */
    public boolean settled;

    public final View view;
    public final int side;
    public final Object owner;

    public SearchLayoutListener(int side, View view, Object owner) {
        this.side = side;
        this.owner = owner;
        this.view = view;
        this.settled = false;
    }

    @Override
    public final void onGlobalLayout() {
        // For side 0, owner is a SearchViewHolder and view is the anchor. For any other side,
        // owner is the search view and view must be a FrameLayout.
        switch (this.side) {
            case 0:
                if (!settled) {
                    SearchViewHolder holder = (SearchViewHolder) owner;
                    ToolbarSearchView searchView = (ToolbarSearchView) holder.searchView;
                    searchView.moveIndicatorTo(this.view);
                    // Removal targets the search view's observer, so the listener must be
                    // registered there.
                    settled = true;
                    ((ToolbarSearchView) holder.searchView).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                break;
            default:
                // This branch takes the same one-shot path, moving the focus line under the container
                // instead of the anchor.
                if (!this.settled) {
                    ToolbarSearchView searchView = (ToolbarSearchView) this.owner;
                    searchView.moveIndicatorTo((FrameLayout) this.view);
                    this.settled = true;
                    searchView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                break;
        }
    }
}
