/*
 * Continuation for a repository call: it stores the resumed result, sets the sign bit of label,
 * and hands itself back to getConfig(false, this).
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {

   public Object result;
   public int label;
   public final ProfileRepository repository;


   public OwnerContinuation(ProfileRepository repository, ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR sets only the top bit and keeps the lower bits of label unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.repository.getConfig(false, this);
   }
}
