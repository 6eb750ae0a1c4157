/*
 * This no-argument supplier is tied to one StickerFragment. Kind 0 returns s8.b_2.j(fragment).e
 * for the keyboard nav graph, and any other kind returns fragment.d(). The kind never changes
 * after construction.
 */
package app.sticker2;

import com.altanix.keyboard.emoji.meme.R;
import com.altanix.keyboard.emoji.meme.ui.main.sticker.StickerFragment;

public final class StickerFragmentBindingLambda extends gb.l_2 implements fb.a_2 {
    public final int kind;
    public final StickerFragment fragment;

    public StickerFragmentBindingLambda(StickerFragment stickerFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = stickerFragment;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return s8.b_2.j(this.fragment).e(R.id.keyboard_nav_graph);
            default:
                return this.fragment.d();
        }
    }
}
