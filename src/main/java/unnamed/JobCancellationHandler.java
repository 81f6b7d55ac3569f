/*
 * Job node that forwards cancellation of the job from getJob() to childJob through
 * parentCancelled, and passes a child's failure cause to that job's childCancelled.
 */
package unnamed;

public final class JobCancellationHandler extends JobHolder implements ChildJobHandle {
    public final JobHandle childJob;

    public JobCancellationHandler(JobHandle childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final boolean isCancelled() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.childJob.parentCancelled(getJob());
    }
}
