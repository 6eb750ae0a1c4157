/*
 * Turns a list received as input into a flow that hands the list, the loader and the loader's
 * context to loadAdsSequentially.
 */
package app.ads;

import android.content.Context;
import app.keyboard.theme.ThemeUtils;
import kotlin.Unit;
import java.util.List;

public final class LoadAdsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final InterstitialAdLoader store;
   /**
    * Set by create from the lambda's input; invokeSuspend casts it to List, so any other type
    * fails there.
    */
   public Object list;

   public LoadAdsLambda(InterstitialAdLoader loader, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.store = loader;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      LoadAdsLambda lambda = new LoadAdsLambda(store, completion);
      lambda.list = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((LoadAdsLambda)create(first, (kotlin.coroutines.Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      List items = (List)list;
      InterstitialAdLoader loader = store;
      // The context is read once per run, so every collection of the returned flow uses that same
      // context and list, while each collection starts a new loadAdsSequentially call.
      Context context = loader.getContext();
      return new DelegatingFlow((collector, continuation) -> LoadAdsSequentialCoroutineKt.loadAdsSequentially(loader, items, context, (kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation));
   }
}
