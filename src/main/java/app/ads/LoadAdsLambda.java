package app.ads;

import android.content.Context;
import app.keyboard.theme.ThemeUtils;
import core.Unit;
import java.util.List;

/**
 * Maps each emitted list to a DelegatingFlow that runs LoadAdsSequentialCoroutine over those
 * items.
 */
public final class LoadAdsLambda extends coroutines.SuspendLambda implements functions.Function2 {
   public final InterstitialAdLoader store;
   public Object list;

   public LoadAdsLambda(InterstitialAdLoader loader, continuations.Continuation completion) {
      super(2, completion);
      this.store = loader;
   }

   @Override
   public final continuations.Continuation create(continuations.Continuation completion, Object value) {
      LoadAdsLambda lambda = new LoadAdsLambda(store, completion);
      lambda.list = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((LoadAdsLambda)create((continuations.Continuation)second, first)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      // The cast throws if the emitted value is not a List. The loader's context is read at call
      // time, not at construction.
      List items = (List)list;
      InterstitialAdLoader loader = store;
      Context context = loader.context;
      return new DelegatingFlow(new LoadAdsSequentialCoroutine(loader, items, context, null));
   }
}
