/*
 * Holds an array of DeferredValue tasks and a volatile not-completed counter that starts at the
 * task count; the counter is updated atomically through the shared static field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllState {
  private volatile int notCompletedCount$volatile;
  public final DeferredValue[] tasks;
  public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllState.class, "notCompletedCount$volatile");

  public AwaitAllState(DeferredValue[] tasks) {
    this.tasks = tasks;
    this.notCompletedCount$volatile = tasks.length;
  }
}
