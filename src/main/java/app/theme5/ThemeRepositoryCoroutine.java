/*
 * Runs as a two-argument suspend lambda that loads local stickers. invoke casts the first argument
 * to TaskScope, makes a fresh instance through a, and runs invokeSuspend with Unit, which rethrows
 * a failed result and returns what StickerRepository.loadLocalStickers gives for the repository.
 */
package app.theme5;

import coroutine.TaskScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import results.ResultChecks;

public final class ThemeRepositoryCoroutine extends SuspendLambda implements Function2 {
    public final StickerRepository repository;

    public ThemeRepositoryCoroutine(StickerRepository stickerRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = stickerRepository;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        // The scope argument is dropped; only the repository is carried over.
        return new ThemeRepositoryCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return StickerRepository.loadLocalStickers(this.repository);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemeRepositoryCoroutine) a((Continuation) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
