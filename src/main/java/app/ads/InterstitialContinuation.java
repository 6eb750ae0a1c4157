/*
 * Holds resume state for a suspended NoOpFlowCollector.emit call; on resume it stores the outcome,
 * sets the highest bit of label and calls emit again with a null value.
 */
package app.ads;

import core.Unit;

public final class InterstitialContinuation extends coroutines.ContinuationImpl {
   public Object result;
   public int label;
   public final NoOpFlowCollector state;

   public InterstitialContinuation(NoOpFlowCollector collector, continuations.Continuation completion) {
      super(completion);
      this.state = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      result = outcome;
      NoOpFlowCollector collector = state;
      label |= Integer.MIN_VALUE;
      collector.emit(null, this);
      // Unit is returned whatever emit returned.
      return Unit.INSTANCE;
   }
}
