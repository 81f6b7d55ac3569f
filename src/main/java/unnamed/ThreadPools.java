/*
 * Static helpers for thread pools: a table of ten priority values, the platform's default thread
 * factory, a scheduled pool that requires a positive thread count, and a named executor built with
 * a new queue allocator.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public abstract class ThreadPools {
   public static final int[] PRIORITIES = {19, 16, 13, 10, 0, -2, -4, -5, -6, -8};
   public static final ThreadFactory DEFAULT_FACTORY;

   static {
      ThreadFactory factory = Executors.defaultThreadFactory();
      DEFAULT_FACTORY = factory;
   }

   public static ScheduledExecutorService newScheduledPool(NamedThreadFactory threadFactory, int threads) {
      // A count of zero or less reports an illegal argument whose message includes the count. If
      // reporting returns normally, the result is null.
      if (threads > 0) {
         ScheduledExecutorService service = Executors.newScheduledThreadPool(threads, threadFactory);
         return service;
      }
      ErrorReporter.reportIllegalArgument(StringHelpers.wrapInt(threads, "Threads (", ") must be > 0"));
      return null;
   }

   public static NamedExecutorService newNamedExecutor(ThreadFactory factory, String name) {
      QueueAllocator allocator = new QueueAllocator(0);
      return new NamedExecutorService(factory, name, allocator);
   }
}
