/*
 * Represents one level of a nested database transaction, bound to the thread that created it and
 * linked to the level that encloses it through parent. finish() closes this level. Only the
 * outermost level, whose parent is null, ends the helper's transaction, and it marks it successful
 * only when both successful and commitAllowed are true. Every level then makes its parent the
 * database's current transaction again. A call from any other thread reports an illegal state and
 * changes nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ActiveTransaction {
   public boolean successful;
   public final Database database;
   public final long threadId;
   public final ArrayList firstItems;
   public final ArrayList secondItems;
   public final LinkedHashSet firstKeys;
   public final LinkedHashSet secondKeys;
   public boolean commitAllowed;
   public final ActiveTransaction parent;

   public ActiveTransaction(Database database, ActiveTransaction parent) {
      this.database = database;
      // Captured here so that finish() can refuse to run on any other thread.
      this.threadId = Thread.currentThread().getId();
      this.firstItems = new ArrayList<>();
      this.secondItems = new ArrayList<>();
      this.firstKeys = new LinkedHashSet<>();
      this.secondKeys = new LinkedHashSet<>();
      // Starts as true, so by default the outcome depends only on successful.
      this.commitAllowed = true;
      this.parent = parent;
   }

   public final void finish() {
      long id = Thread.currentThread().getId();
      if (this.threadId == id) {
         // Example: successful is true but commitAllowed is false, so commit is false and the
         // helper's transaction ends without being marked successful.
         boolean commit = this.successful && this.commitAllowed;
         Database database = this.database;
         ActiveTransaction parent = this.parent;
         // only the outermost transaction talks to the helper
         if (parent == null) {
            if (commit) {
               database.getHelper().setTransactionSuccessful();
               database.getHelper().endTransaction();
            } else {
               database.getHelper().endTransaction();
            }
         }

         // Restores the enclosing level as current. After the outermost level finishes, the
         // current transaction is null.
         database.currentTransaction.set(parent);
         UnitHelpers.INSTANCE.getClass();
         UnitValue unit = UnitValue.INSTANCE;
         return;
      }
      ErrorReporter.reportIllegalState("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
   }
}
