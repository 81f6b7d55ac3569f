/*
 * Task whose execute hands the callback given at construction a new TaskResult built from 16 and
 * two nulls, on every call.
 */
package unnamed;

public final class CallbackTask extends BaseTask {
    public final ResultCallback callback;

    public CallbackTask(TaskScope scope, TaskContext context, ResultCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void execute() {
        TaskResult taskResult = new TaskResult(16, null, null);
        this.callback.deliver(taskResult);
    }
}
