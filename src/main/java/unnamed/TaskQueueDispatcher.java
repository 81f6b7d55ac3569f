/*
 * Dispatcher base that counts its users in one long: unconfined uses in the upper 32 bits and the
 * others in the lower bits. It keeps an unconfined task queue that is created on first use.
 * decrementUseCount calls shutdown once the count drops to zero or below, but only after a normal
 * use has set shared. processUnconfinedEvent runs at most one queued task per call.
 */
package unnamed;

public abstract class TaskQueueDispatcher extends TaskDispatcher3 {
   public static final int DEFAULT_VALUE;
   public long useCount;
   public boolean shared;
   public TaskDeque unconfinedQueue;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final TaskDispatcher3 limitParallelism(int parallelism) {
      // The requested parallelism is checked, and this dispatcher itself is returned.
      ParallelismChecks.check(parallelism);
      return this;
   }

   public final void decrementUseCount(boolean unconfined) {
      // unconfined uses are counted in the upper 32 bits
      if ((useCount -= unconfined ? 4294967296L : 1L) <= 0L && shared) {
         this.shutdown();
      }
   }

   public final void dispatchUnconfined(QueuedTask task) {
      TaskDeque queue = this.unconfinedQueue;
      if (queue == null) {
         queue = new TaskDeque();
         this.unconfinedQueue = queue;
      }
      queue.addLast(task);
   }

   public final void incrementUseCount(boolean unconfined) {
      useCount = (unconfined ? 4294967296L : 1L) + useCount;
      if (!unconfined) {
         shared = true;
      }
   }

   /**
    * Returns false when there is no queue or the queue is empty, and true after running exactly
    * one task.
    */
   public final boolean processUnconfinedEvent() {
      TaskDeque queue = this.unconfinedQueue;
      if (queue == null) {
         return false;
      }
      QueuedTask task = (QueuedTask) queue.removeFirstOrNull();
      if (task == null) {
         return false;
      }
      task.run();
      return true;
   }

   public abstract long processNextEvent();

   public abstract void shutdown();
}
