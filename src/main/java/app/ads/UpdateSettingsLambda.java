package app.ads;

import app.keyboard.theme.ThemeUtils;
import core.Unit;

/**
 * Returns the given AdPreferences rebuilt with setTimeBetweenShowOpenAd set to type.
 */
public final class UpdateSettingsLambda extends coroutines.SuspendLambda implements functions.Function2 {
   public final int type;
   public Object preferences;

   public UpdateSettingsLambda(int value, continuations.Continuation completion) {
      super(2, completion);
      this.type = value;
   }

   @Override
   public final continuations.Continuation create(continuations.Continuation completion, Object value) {
      UpdateSettingsLambda lambda = new UpdateSettingsLambda(type, completion);
      lambda.preferences = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument becomes preferences on a new instance. Each call therefore gets its own
      // preferences field.
      return ((UpdateSettingsLambda)create((continuations.Continuation)second, first)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      com.google.protobuf.t_2 builder = (AdPreferencesBuilder)((AdPreferences)preferences).p();
      builder.c();
      AdPreferences.setTimeBetweenShowOpenAd((AdPreferences)builder.c, type);
      return builder.a();
   }
}
