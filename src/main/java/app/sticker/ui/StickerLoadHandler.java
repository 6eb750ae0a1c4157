/*
 * One-argument callback whose work depends on kind. Kinds 0 and 1 take a clicked view and open the
 * sticker keyboard's deep link, kind 2 takes a loading Result and updates the sticker keyboard
 * view, and any other kind builds an object from the sticker repository and returns it. On success
 * the same sticker list fills both the category tab adapter and the page adapter, so tab i and
 * page i refer to one category. The last used category name stored in preferences then chooses the
 * starting page.
 */
package app.sticker.ui;

import E4.n0_2;

import Ta.q_2;

import android.view.View;

import androidx.lifecycle.h0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.theme4.ThemeStateMerge;
import app.theme5.FilterStickersAction;
import app.theme5.StickerListLoader;
import app.theme5.StickerRepository;
import app.theme5.StickerSource;

import com.android.inputmethod.keyboard.sticker.StickerKeyboardView;
import com.android.inputmethod.latin.settings.Settings;

import fb.k_2;

import gb.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import loadstate.Failure;
import loadstate.Loading;
import loadstate.Result;
import loadstate.Success;

import sticker.model.CommonStickerEntity;

import wc.F_2;

import app.flow.internal.G_2;
import app.flow.internal.T_2;

public final class StickerLoadHandler extends l_2 implements k_2 {
    /**
     * Fixed at construction; it selects the branch of k for every call.
     */
    public final int kind;
    public final StickerKeyboardView stickerKeyboardView;

    public StickerLoadHandler(StickerKeyboardView stickerKeyboardView, int kind) {
        super(1);
        this.kind = kind;
        this.stickerKeyboardView = stickerKeyboardView;
    }

    @Override
    public final Object k(Object obj) {
        // Every branch but the last returns this value; the last returns what h0_2.a yields.
        q_2 unit = q_2.a;
        StickerKeyboardView stickerKeyboardView = this.stickerKeyboardView;
        switch (this.kind) {
            case 0:
                gb.j.e((View) obj, "it");
                StickerKeyboardView.openDeepLink(stickerKeyboardView);
                return unit;
            case 1:
                gb.j.e((View) obj, "it");
                StickerKeyboardView.openDeepLink(stickerKeyboardView);
                return unit;
            case 2:
                Result state = (Result) obj;
                // Failure maps to showState(2), Loading to 1 and Success to 3. Any other Result
                // subtype leaves the view unchanged.
                if (state instanceof Failure) {
                    stickerKeyboardView.showState(2);
                } else if (state instanceof Loading) {
                    stickerKeyboardView.showState(1);
                } else if (state instanceof Success) {
                    stickerKeyboardView.showState(3);
                    List stickers = (List) ((Success) state).value;
                    // A non-empty list shows the pager and hides the empty frame. An empty list
                    // does the opposite and leaves both adapters with their previous contents.
                    if (!stickers.isEmpty()) {
                        View viewPager = stickerKeyboardView.viewPager;
                        if (viewPager == null) {
                            // If the view is still null, the branch ends in throw null, so an
                            // exception is raised instead of continuing.
                            gb.j.i("viewPager");
                            throw null;
                        }
                        viewPager.setVisibility(0);
                        View view = stickerKeyboardView.emptyFrame;
                        if (view == null) {
                            gb.j.i("flEmpty");
                            throw null;
                        }
                        view.setVisibility(8);
                        StickerCategoryAdapter tabAdapter = stickerKeyboardView.getTabAdapter();
                        tabAdapter.getClass();
                        ArrayList arrayList = tabAdapter.categories;
                        // Contents are replaced in place rather than swapping lists, then each
                        // adapter is told to redraw everything.
                        arrayList.clear();
                        arrayList.addAll(stickers);
                        stickerKeyboardView.getTabAdapter().notifyDataSetChanged();
                        StickerPageAdapter2 pagerAdapter = stickerKeyboardView.getPagerAdapter();
                        pagerAdapter.getClass();
                        ArrayList arrayList2 = pagerAdapter.getList();
                        arrayList2.clear();
                        arrayList2.addAll(stickers);
                        pagerAdapter.notifyDataSetChanged();
                        // With no saved name, the search looks for the recent category's name.
                        String defaultCategory = CommonStickerEntity.RECENT.name;
                        boolean loaded = Settings.loaded;
                        String savedName = stickerKeyboardView.prefs.getString("last_sticker_category", defaultCategory);
                        // Linear search for the first entry whose name equals the saved name; i
                        // ends as its index, or -1 if none matches. For example, names recent,
                        // cats, dogs with "dogs" saved give 2.
                        Iterator it = stickers.iterator();
                        int i = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (gb.j.a(((CommonStickerEntity) it.next()).name, savedName)) {
                                    break;
                                }
                                i++;
                            } else {
                                i = -1;
                                break;
                            }
                        }
                        // When nothing matches, the pager position is left as it is.
                        if (i != -1) {
                            ViewPager2 viewPager2 = stickerKeyboardView.viewPager;
                            if (viewPager2 == null) {
                                gb.j.i("viewPager");
                                throw null;
                            }
                            viewPager2.b(i, false);
                        }
                    } else {
                        View viewPager3 = stickerKeyboardView.viewPager;
                        if (viewPager3 == null) {
                            gb.j.i("viewPager");
                            throw null;
                        }
                        viewPager3.setVisibility(8);
                        View view2 = stickerKeyboardView.emptyFrame;
                        if (view2 == null) {
                            gb.j.i("flEmpty");
                            throw null;
                        }
                        view2.setVisibility(0);
                    }
                }
                return unit;
            default:
                Void argument = (Void) obj;
                // The repository must be set on the view before this branch runs.
                StickerSource stickerSource = stickerKeyboardView.stickerRepository;
                if (stickerSource == null) {
                    gb.j.i("mStickerRepository");
                    throw null;
                }
                // The cast requires the concrete StickerRepository; any other StickerSource
                // implementation fails here with a ClassCastException.
                StickerRepository stickerRepository = (StickerRepository) stickerSource;
                // Two repository-bound sources are combined. The filter source alone goes through
                // T_2.r with F_2.b, then both go to G_2 with ThemeStateMerge, and that result goes
                // through T_2.r with the same F_2.b again.
                n0_2 stickerListFlow = new n0_2(new StickerListLoader(stickerRepository, null));
                n0_2 filterFlow = new n0_2(new FilterStickersAction(stickerRepository, null));
                Dc.c_2 dispatcher = F_2.b;
                zc.g_2 dispatchedFilterFlow = T_2.r(filterFlow, dispatcher);
                ThemeStateMerge merge = new ThemeStateMerge(1, null, stickerRepository);
                return h0_2.a(T_2.r(new G_2(stickerListFlow, dispatchedFilterFlow, merge), dispatcher), null, 3);
        }
    }
}
