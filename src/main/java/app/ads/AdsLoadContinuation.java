/*
 * Holds resume state for a suspended FlowStepRouter.route call; on resume it records the outcome
 * and re-enters route with itself as the continuation.
 */
package app.ads;

import app.flow.FlowStepRouter;

public final class AdsLoadContinuation extends coroutines.ContinuationImpl {
   public final FlowStepRouter wrapped;
   public int label;
   public Object result;

   public AdsLoadContinuation(FlowStepRouter router, continuations.Continuation completion) {
      super(completion);
      this.wrapped = router;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      result = outcome;
      Object router = wrapped;
      // Sets the highest bit of label while keeping its lower bits unchanged.
      label |= Integer.MIN_VALUE;
      return ((FlowStepRouter)router).route(null, this);
   }
}
