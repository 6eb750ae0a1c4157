/*
 * Suspend lambda that returns a fresh flow wrapping ShowRewardWithTimeoutLambda for manager each
 * time it runs; its input value plays no part.
 */
package app.ads;

import kotlin.Unit;

public final class ReloadLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final AdManager2 manager;

   public ReloadLambda(AdManager2 adManager, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.manager = adManager;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ReloadLambda(manager, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // create receives null instead of first, so the argument is discarded before the new
      // instance exists.
      return ((ReloadLambda)this.create((Object)null, (kotlin.coroutines.Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Rethrows if the lambda was resumed with a failure.
      kotlin.ResultKt.throwOnFailure(outcome);
      // Every call returns a new flow { } around ShowRewardWithTimeoutLambda for manager.
      return kotlinx.coroutines.flow.FlowKt.flow(new ShowRewardWithTimeoutLambda(manager));
   }
}
