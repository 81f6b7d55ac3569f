/*
 * Implements DatabaseOpenHelper over a delegate that is built lazily, on first use, from an
 * ActionTask given this helper. getWritableDatabase forces the delegate into existence. close and
 * setWriteAheadLoggingEnabled touch the delegate only if it already exists, so closing a helper
 * that was never used creates nothing.
 */
package unnamed;

import android.content.Context;

public final class LazyDatabaseOpenHelper implements DatabaseOpenHelper {
   public final Context context;
   public final String databaseName;
   public final DatabaseCallback config;
   public final boolean readOnly;
   /**
    * Kept on the helper whether or not the delegate exists yet, so the last requested setting is
    * available before first use.
    */
   public boolean writeAheadLoggingEnabled;
   public final boolean debug;
   public final LazyState delegate;

   public LazyDatabaseOpenHelper(Context context, String databaseName, DatabaseCallback config, boolean readOnly, boolean debug) {
      this.context = context;
      this.databaseName = databaseName;
      this.config = config;
      this.readOnly = readOnly;
      this.debug = debug;
      this.delegate = LazyFactory.lazy(new ActionTask(11, this));
   }

   @Override
   public final SupportDatabase getWritableDatabase() {
      return ((OpenHelperDelegate) this.delegate.getValue()).getDatabase(true);
   }

   @Override
   public final void close() {
      // Skipping close when the delegate was never created avoids building one just to close it.
      if (this.delegate.isInitialized()) {
         ((OpenHelperDelegate) this.delegate.getValue()).close();
      }

   }

   @Override
   public final String getDatabaseName() {
      return this.databaseName;
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      if (this.delegate.isInitialized()) {
         ((OpenHelperDelegate) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
      }

      // Recorded after the forward, so the field reflects the last requested value even when no
      // delegate has been created.
      this.writeAheadLoggingEnabled = enabled;
   }
}
