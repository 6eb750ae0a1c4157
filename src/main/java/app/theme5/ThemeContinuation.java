/*
 * Holds the suspended state of StickerRepository.fetchRemoteStickers, including a file and a
 * repository. On resume, invokeSuspend saves the result, sets the top bit of flags and calls
 * fetchRemoteStickers again with the owner and this object.
 */
package app.theme5;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public final StickerRepository owner;
    public int flags;
    public StickerRepository repository;

    public ThemeContinuation(StickerRepository stickerRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stickerRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return StickerRepository.fetchRemoteStickers(this.owner, this);
    }
}
