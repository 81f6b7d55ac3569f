/*
 * Handles the death of a ServiceClient's remote binder. If the client has no listener set, every
 * pending task is failed with a RemoteException naming the service, the task list is cleared and
 * the client is reset under its lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
   public final ServiceClient client;

   public BinderDeathRecipient(ServiceClient client) {
      this.client = client;
   }

   @Override
   public final void binderDied() {
      ServiceClient service = this.client;
      Logger logger = service.logger;
      int i = 0;
      logger.log("reportBinderDeath");
      // Only an empty listenerRef leads to failing the tasks; with a listener still set, the
      // method goes straight to ThrowHelper.raise.
      if (service.listenerRef.get() == null) {
         service.logger.log("%s : Binder has died.", service.serviceName);
         ArrayList pending = service.pendingTasks;
         int size = pending.size();
         while (i < size) {
            Object o = pending.get(i);
            i++;
            TaskBase task = (TaskBase)o;
            String s = String.valueOf(service.serviceName);
            task.fail(new RemoteException(s.concat(" : Binder has died.")));
         }
         service.pendingTasks.clear();
         // The list is cleared before and outside the lock; only reset runs while service.lock is
         // held.
         synchronized (service.lock) {
            service.reset();
            return;
         }
      }
      // Reached only when a listener is still set, so no task is failed on this path.
      ThrowHelper.raise();
   }
}
