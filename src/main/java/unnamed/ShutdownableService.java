/*
 * Service contract with shutdown and a check whether the service has terminated.
 */
package unnamed;

public interface ShutdownableService {
   void shutdown();

   boolean isTerminated();
}
