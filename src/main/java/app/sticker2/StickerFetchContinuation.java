/*
 * This continuation object belongs to StickerRepository.fetch. The p method stores the resumed
 * value in result, sets the top bit of labelState, and calls fetch again with null and this
 * object.
 */
package app.sticker2;

import app.theme5.StickerRepository;

public final class StickerFetchContinuation extends Za.c_2 {
    public Object result;
    public int labelState;
    public final StickerRepository owner;

    public StickerFetchContinuation(StickerRepository repository, Xa.d_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
