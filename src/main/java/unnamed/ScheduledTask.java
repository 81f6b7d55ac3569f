/*
 * Captures a recurring task's executor, task, initial delay, period and unit up front. schedule
 * later wraps the task with the sink and submits it to the executor's delegate.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Запланированная задача
 */
public final class ScheduledTask implements Schedulable {

    public final int mode;

    public final ScheduledExecutor executor;
    public final Runnable task;

    public final long initialDelay, period;

    public final TimeUnit unit;

    public ScheduledTask(ScheduledExecutor executor, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduleSink sink) {

        final Runnable runnable = task;

        final ScheduledExecutor executor = this.executor;

        switch (mode) {
            // Mode 0 runs at a fixed rate, measured start to start, while any other mode waits a
            // fixed delay after each run ends. With delay 1 s, period 5 s and runs lasting 2 s,
            // fixed rate starts runs at 1, 6 and 11 s, and fixed delay at 1, 8 and 15 s.
            case 0:
                return executor.delegate.scheduleAtFixedRate(new ScheduledRunnable(executor, runnable, sink, 0), initialDelay, period, unit);
            default:
                return executor.delegate.scheduleWithFixedDelay(new ScheduledRunnable(executor, runnable, sink, 2), initialDelay, period, unit);
        }
    }
}
