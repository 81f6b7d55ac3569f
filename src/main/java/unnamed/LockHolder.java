/*
 * Requires a non-null source, library set and scope, then creates a fresh object whose monitor is
 * exposed as lock.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LockHolder {
   public final Object lock;

   public LockHolder(DataSource source, LibrarySet libs, CoroutineScope scope) {
      source.getClass();
      libs.getClass();
      scope.getClass();

      this.lock = new Object();
      new LinkedHashSet();
   }
}
