/*
 * Moves the tab selection when a tab is clicked. In the TabAdapter modes the new position is
 * stored, the listener is given the chosen tab text, and both the old and the new rows are
 * redrawn. In the TalleTorTabAdapter mode the keyboard's ViewPager2 is first scrolled to the
 * clicked category's page. The adapter's selection is then moved and both rows are redrawn, new
 * row first.
 */
package gif;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import databinding.TextArtKeyboardBinding;
import com.android.inputmethod.keyboard.talleTor.TalleTorKeyboardView;
import com.dalriro.ime.domain.model.jsonEntity.TalleTorCategory;
import com.facebook.imagepipeline.producers.Q_2;

import kotlin.jvm.internal.Intrinsics;

import app.talletor.ui.TalleTorTabAdapter;

/**
 * One listener for tab clicks. Modes 0 and 1 come from TabAdapter text and icon tabs, and any
 * other mode from TalleTorTabAdapter. The roles of owner, arg and data differ by mode.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object arg;
    public final Object data;
    public final Object owner;
    /**
     * The adapter position captured at bind time; it becomes selectedPosition on click.
     */
    public final int position;

    public SelectionClickListener(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i2;
        this.owner = obj;
        this.position = i;
        this.arg = obj2;
        this.data = obj3;
    }

    @Override
    public final void onClick(View view) {
        TalleTorKeyboardView talleTorKeyboardView;
        switch (this.mode) {
            case 0:
                TabAdapter tabAdapter = (TabAdapter) this.owner;
                Intrinsics.checkNotNullParameter(tabAdapter, "this$0");
                String str = (String) this.data;
                // The old position is read before it is overwritten so its row can be redrawn
                // unselected; it is -1, TabAdapter's starting value, when nothing was selected.
                int i = tabAdapter.selectedPosition;
                tabAdapter.selectedPosition = this.position;
                Q_2 gifTabSelectListener = (Q_2) this.arg;
                // A missing listener only skips the notice; the selection still moves.
                if (gifTabSelectListener != null) {
                    gifTabSelectListener.f(str, true);
                }
                // Both rows are redrawn so the old one loses, and the new one gains, the selected
                // look set in onBindViewHolder.
                tabAdapter.notifyItemChanged(i);
                tabAdapter.notifyItemChanged(tabAdapter.selectedPosition);
                return;
            case 1:
                TabAdapter tabAdapter2 = (TabAdapter) this.owner;
                Intrinsics.checkNotNullParameter(tabAdapter2, "this$0");
                String str2 = (String) this.data;
                int i2 = tabAdapter2.selectedPosition;
                tabAdapter2.selectedPosition = this.position;
                Q_2 gifTabSelectListener2 = (Q_2) this.arg;
                if (gifTabSelectListener2 != null) {
                    gifTabSelectListener2.f(str2, true);
                }
                tabAdapter2.notifyItemChanged(i2);
                tabAdapter2.notifyItemChanged(tabAdapter2.selectedPosition);
                return;
            default:
                // Here data holds the adapter, arg the clicked category and owner the listener.
                TalleTorTabAdapter talleTorTabAdapter = (TalleTorTabAdapter) this.data;
                TalleTorCategory talleTorCategory = (TalleTorCategory) this.arg;
                Intrinsics.checkNotNullParameter(talleTorTabAdapter, "this$0");
                Q_2 gifTabSelectListener3 = (Q_2) this.owner;
                // With no listener the page is not scrolled, but the tab selection still moves.
                if (gifTabSelectListener3 != null) {
                    // binding is a late property; reading it before it is set throws instead of
                    // returning null.
                    talleTorKeyboardView = (TalleTorKeyboardView) gifTabSelectListener3.b;
                    TextArtKeyboardBinding talleTorKeyboardBinding = talleTorKeyboardView.binding;
                    if (talleTorKeyboardBinding != null) {
                        int currentItem = ((ViewPager2) talleTorKeyboardBinding.viewPager).getCurrentItem();
                        ListAdapter pagerAdapter = talleTorKeyboardView.getPagerAdapter();
                        pagerAdapter.getClass();
                        int indexOf = pagerAdapter.getCurrentList().indexOf(talleTorCategory);
                        // i3 is the signed page distance; for example, current page 2 and target 6
                        // give 4.
                        int i3 = indexOf - currentItem;
                        if (Math.abs(i3) > 1) {
                            TextArtKeyboardBinding talleTorKeyboardBinding2 = talleTorKeyboardView.binding;
                            if (talleTorKeyboardBinding2 != null) {
                                // Jump next to the target page first so the smooth scroll covers only one page.
                                int i4 = (i3 > 0 ? -1 : 1) + currentItem + i3;
                                // From page 2 to 6 this jumps to page 5 without animation and then
                                // smooth scrolls to 6; from page 6 to 2 it jumps to 3 (1 + 6 - 4).
                                ViewPager2 viewPager2 = (ViewPager2) talleTorKeyboardBinding2.viewPager;
                                viewPager2.setCurrentItem(i4, false);
                                viewPager2.setCurrentItem(indexOf, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (Math.abs(i3) == 1) {
                            TextArtKeyboardBinding talleTorKeyboardBinding3 = talleTorKeyboardView.binding;
                            if (talleTorKeyboardBinding3 != null) {
                                ((ViewPager2) talleTorKeyboardBinding3.viewPager).setCurrentItem(indexOf, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // The selection moves after any scroll, and the new row is redrawn before the old
                // one.
                int i5 = talleTorTabAdapter.selectedPosition;
                talleTorTabAdapter.selectedPosition = this.position;
                talleTorTabAdapter.notifyItemChanged(talleTorTabAdapter.selectedPosition);
                talleTorTabAdapter.notifyItemChanged(i5);
                return;
        }
    }
}
