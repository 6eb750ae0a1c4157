package app.ads;

import app.keyboard.theme.ThemeUtils;
import core.Unit;

public final class ReloadLambda extends coroutines.SuspendLambda implements functions.Function2 {
   public final AdManager2 manager;

   public ReloadLambda(AdManager2 adManager, continuations.Continuation completion) {
      super(2, completion);
      this.manager = adManager;
   }

   @Override
   public final continuations.Continuation create(continuations.Continuation completion, Object value) {
      return new ReloadLambda(manager, completion);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Here first is dropped and null is passed to create, which ignores its value anyway.
      return ((ReloadLambda)this.create((continuations.Continuation)second, (Object)null)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ThemeUtils.throwIfFailure(outcome);
      // Every call returns a new DelegatingFlow around ShowRewardWithTimeoutLambda for manager.
      return new DelegatingFlow(new ShowRewardWithTimeoutLambda(manager, null));
   }
}
