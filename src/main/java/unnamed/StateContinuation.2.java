/*
 * Continuation for SurveyRemoteSource.getSurveyResponse. On resume it stores the result, sets the
 * label's sign bit to mark a resumed call, and re-enters that method with itself.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SurveyRemoteSource owner;

    public StateContinuation(SurveyRemoteSource surveyRemoteSource, ContinuationBase continuation) {
        super(continuation);
        this.owner = surveyRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object c = this.owner.getSurveyResponse(this);
        // The suspension marker is passed through unchanged, and any other value is wrapped in a
        // Result.
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : new Result(c);
    }
}
