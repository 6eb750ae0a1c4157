package app.ads;

import app.keyboard.theme.ThemeUtils;
import core.Unit;

public final class FlowCollectLambda extends coroutines.SuspendLambda implements functions.Function2 {
   public final AdManager2 manager;

   public FlowCollectLambda(AdManager2 adManager, continuations.Continuation completion) {
      super(2, completion);
      this.manager = adManager;
   }

   @Override
   public final continuations.Continuation create(continuations.Continuation completion, Object value) {
      // The value argument is ignored. Each call builds a new lambda bound only to manager.
      return new FlowCollectLambda(manager, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((FlowCollectLambda)create((continuations.Continuation)second, first)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      // Every call returns a new DelegatingFlow that wraps a RewardFlowCollector for manager.
      return new DelegatingFlow(new RewardFlowCollector(manager, null));
   }
}
