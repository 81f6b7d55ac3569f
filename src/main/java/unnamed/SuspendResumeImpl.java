/*
 * Resumes a suspended fetchBytes call: it keeps the resume result, marks label and calls the
 * repository again with itself as continuation.
 */
package unnamed;

import java.io.Serializable;

public final class SuspendResumeImpl extends ContinuationBase {
    public final ApiRepository repository;
    public Object result;
    public int label;

    public SuspendResumeImpl(ApiRepository apiRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the other label bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Serializable fetched = this.repository.fetchBytes(this);
        // The suspended marker is returned as is; any other value is wrapped in a Result.
        return fetched == CoroutineSingletons.COROUTINE_SUSPENDED ? fetched : new Result(fetched);
    }
}
