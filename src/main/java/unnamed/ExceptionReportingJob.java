/*
 * Job that passes any exception it is asked to handle to
 * CoroutineExceptionHandling.reportUnhandled, together with its own context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionReportingJob extends JobBase {
    @Override // unnamed.JobBase
    public final boolean handleException(Throwable th) {
        CoroutineExceptionHandling.reportUnhandled(th, this.context);
        // Returning true tells the caller the exception was handled.
        return true;
    }

    public ExceptionReportingJob(CoroutineContext parentContext, boolean z) {
        super(parentContext, z);
    }
}
