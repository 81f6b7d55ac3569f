/*
 * Continuation that resumes RemoteApi.getRetryCount: it keeps the resumed value, sets label's sign
 * bit and calls getRetryCount again with itself; COROUTINE_SUSPENDED passes through, anything else
 * is wrapped in c79.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final RemoteApi source;

    public SerializedContinuation(RemoteApi source, ContinuationBase continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        Serializable result = this.source.getRetryCount(this);
        if (result == im2.COROUTINE_SUSPENDED) {
            return result;
        }
        return new c79(result);
    }
}
