/*
 * Continuation that needs a non-null delegate; on resume it passes the result to
 * ResultChecks.throwOnFailure, then returns that same object.
 */
package unnamed;

import java.util.Objects;

public final class FailureCheckContinuation extends ContinuationWrapper {
    public FailureCheckContinuation(Continuation2 continuation) {
        super((Continuation2) Objects.requireNonNull(continuation));
    }

    @Override // unnamed.ContinuationWrapper
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return obj;
    }
}
