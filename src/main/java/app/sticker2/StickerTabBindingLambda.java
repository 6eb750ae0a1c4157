/*
 * This no-argument supplier is bound to a StickerFragment2. Kind 0 returns s8.b_2.j(fragment).e
 * for the keyboard nav graph, and any other kind returns fragment.d().
 */
package app.sticker2;

import com.altanix.keyboard.emoji.meme.R;

public final class StickerTabBindingLambda extends gb.l_2 implements fb.a_2 {
    public final int kind;
    public final StickerFragment2 fragment;

    public StickerTabBindingLambda(StickerFragment2 stickerFragment2, int i) {
        super(0);
        this.kind = i;
        this.fragment = stickerFragment2;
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
