/*
 * Two-argument suspend lambda that discards its input and, on each run, produces a reward flow for
 * manager.
 */
package app.ads;

import kotlin.Unit;

public final class FlowCollectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final AdManager2 manager;

   public FlowCollectLambda(AdManager2 adManager, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.manager = adManager;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new FlowCollectLambda(manager, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((FlowCollectLambda)create(first, (kotlin.coroutines.Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // Rethrows if the lambda was resumed with a failure.
      kotlin.ResultKt.throwOnFailure(outcome);
      // Every call returns a new flow { } that runs a RewardFlowCollector for manager.
      return kotlinx.coroutines.flow.FlowKt.flow(new RewardFlowCollector(manager, null));
   }
}
