/*
 * Function1 whose mode picks the behaviour: mode 0 resumes a pending fetch with its callback
 * applied to the stored value, mode 1 returns the value, and any other mode stores it under
 * StoreKeys.valueKey and returns null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueAction implements Function1 {
    public final long value;
    public final int mode;

    public ValueAction(long j, int i) {
        this.mode = i;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        long j = this.value;
        switch (i) {
            case 0:
                PendingFetch request = (PendingFetch)obj;
                Function1 function1 = request.callback;
                // With no callback or no continuation nothing is resumed, and Unit is still
                // returned.
                if (function1 != null) {
                    ResumeTarget target = request.continuation;
                    if (target != null) {
                        Object outcome;
                        // a thrown error is handed on as a failure outcome
                        try {
                            OutcomeCompanion companion = Outcome.companion;
                            // The long is boxed for the callback; its result or the failure then
                            // resumes the continuation once.
                            outcome = function1.invoke(j);
                        } catch (Throwable e) {
                            OutcomeCompanion companion = Outcome.companion;
                            outcome = new OutcomeFailure(e);
                        }
                        target.resumeWith(outcome);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                return this.value;
            default:
                ((ValueStore)obj).put(StoreKeys.valueKey, j);
                return null;
        }
    }
}
