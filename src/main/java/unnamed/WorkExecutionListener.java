/*
 * Whenever an execution finishes, queues a TaskRunnable built from the workers, the finished
 * work's id, the processor and the database onto the stored executor. The follow-up work therefore
 * runs on that executor instead of on the thread that reported the completion.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionCallback {
    public final Executor executor;
    public final List workers;
    public final WorkProcessor processor;
    public final WorkDatabase database;

    public WorkExecutionListener(SerialTaskExecutor executor, List workers, WorkProcessor processor, WorkDatabase workDatabase) {
        this.executor = executor;
        this.workers = workers;
        this.processor = processor;
        this.database = workDatabase;
    }

    @Override
    public final void onExecuted(WorkId workId, boolean needsReschedule) {
        this.executor.execute(new TaskRunnable(this.workers, workId, this.processor, this.database, 5));
    }
}
