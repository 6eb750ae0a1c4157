/*
 * Holds resume state for a suspended AdConfigRepository.readIntConfig call; on resume it records
 * the outcome and calls readIntConfig again with itself.
 */
package app.ads;

public final class ConsentContinuation extends coroutines.ContinuationImpl {
   public int label;
   public final AdConfigRepository owner;
   public Object result;

   public ConsentContinuation(AdConfigRepository repository, coroutines.ContinuationImpl completion) {
      super(completion);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      result = outcome;
      AdConfigRepository repository = owner;
      // Sets the highest bit of label while keeping its lower bits unchanged.
      label |= Integer.MIN_VALUE;
      return repository.readIntConfig(this);
   }
}
