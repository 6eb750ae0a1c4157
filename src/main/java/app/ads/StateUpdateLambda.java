/*
 * Records each emitted load result on the loader: the value passed in becomes loadState and the
 * current time becomes lastCheckTime.
 */
package app.ads;

import kotlin.Unit;

public final class StateUpdateLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final InterstitialAdLoader store;
   /**
    * Holds the value given to create; it must be a LoadAdResult or the cast in invokeSuspend
    * throws.
    */
   public Object state;

   public StateUpdateLambda(InterstitialAdLoader loader, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.store = loader;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      StateUpdateLambda lambda = new StateUpdateLambda(store, completion);
      lambda.state = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((StateUpdateLambda)create(first, (kotlin.coroutines.Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      kotlin.ResultKt.throwOnFailure(outcome);
      InterstitialAdLoader loader = store;
      loader.loadState = (LoadAdResult)state;
      // For example, receiving Idle.INSTANCE sets loadState to Idle and stamps lastCheckTime with
      // the time of this call.
      loader.lastCheckTime = System.currentTimeMillis();
      return Unit.INSTANCE;
   }
}
