/*
 * Resume step for ProfileRepository.sendMessage. It stores the outcome, sets the label's sign bit,
 * and calls sendMessage again with itself, then returns either the suspension marker or the value
 * wrapped in Result.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final ProfileRepository owner;

    public ResultContinuation2(ProfileRepository profileRepository, ContinuationBase iCompletion) {
        super(iCompletion);
        this.owner = profileRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendMessage = this.owner.sendMessage(null, this);
        return sendMessage == CoroutineSingletons.COROUTINE_SUSPENDED ? sendMessage : new Result(sendMessage);
    }
}
