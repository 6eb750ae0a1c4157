package app.ads;

import app.keyboard.theme.ThemeUtils;
import core.Unit;

/**
 * Stores each emitted LoadAdResult on the loader and records when it arrived.
 */
public final class StateUpdateLambda extends coroutines.SuspendLambda implements functions.Function2 {
   public final InterstitialAdLoader store;
   public Object state;

   public StateUpdateLambda(InterstitialAdLoader loader, continuations.Continuation completion) {
      super(2, completion);
      this.store = loader;
   }

   @Override
   public final continuations.Continuation create(continuations.Continuation completion, Object value) {
      StateUpdateLambda lambda = new StateUpdateLambda(store, completion);
      lambda.state = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((StateUpdateLambda)create((continuations.Continuation)second, first)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      InterstitialAdLoader loader = store;
      // The cast throws if the value is not a LoadAdResult. lastCheckTime is set after loadState,
      // in wall-clock milliseconds.
      loader.loadState = (LoadAdResult)state;
      loader.lastCheckTime = System.currentTimeMillis();
      return Unit.INSTANCE;
   }
}
