/*
 * Captures an int at construction and, on each run, pairs it with the AdConfig received through
 * create, producing a new config through its builder.
 */
package app.ads;

import app.keyboard.theme.ThemeUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Returns the given AdConfig rebuilt with setTimeBetweenShowOpenAd set to type.
 */
public final class UpdateSettingsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int type;
   /**
    * Receives the input value in create; invokeSuspend casts it to AdConfig, so any other type
    * fails there.
    */
   public Object preferences;

   public UpdateSettingsLambda(int value, Continuation completion) {
      super(2, completion);
      this.type = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      UpdateSettingsLambda lambda = new UpdateSettingsLambda(type, completion);
      lambda.preferences = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((UpdateSettingsLambda)create(first, (Continuation)second)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      AdConfigBuilder builder = ((AdConfig)preferences).toBuilder();
      // For example, type 30 yields a built config whose timeBetweenShowOpenAd is 30.
      builder.setTimeBetweenShowOpenAd(type);
      return builder.build();
   }
}
