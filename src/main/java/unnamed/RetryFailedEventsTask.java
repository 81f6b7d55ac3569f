/*
 * Runs as a unit of work that counts one more delivery attempt for a batch of stored events, drops
 * events that reached 16 attempts and schedules the next run. With at least one id, the increment,
 * the per-transport failure counts and the delete all run in one SQLite transaction. An exception
 * at any step rolls all three back. Scheduling happens whether or not any ids were given.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RetryFailedEventsTask implements Sink {
    public final PendingEvent dependencies;
    public final Iterable eventIds;
    public final TransportContextHolder transportContext;
    public final long windowMillis;

    public RetryFailedEventsTask(PendingEvent dependencies, Iterable eventIds, TransportContextHolder transportContext, long windowMillis) {
        this.dependencies = dependencies;
        this.eventIds = eventIds;
        this.transportContext = transportContext;
        this.windowMillis = windowMillis;
    }

    @Override
    public final Object execute() {
        PendingEvent dependencies = this.dependencies;
        EventStore eventStore = (EventStore) dependencies.eventStore;
        eventStore.getClass();
        Iterable eventIds = this.eventIds;
        // An empty id set skips the database work entirely and only schedules.
        if (eventIds.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.joinIds(eventIds));
            SQLiteDatabase database = eventStore.getDatabase();
            database.beginTransaction();
            try {
                database.compileStatement(update).execute();
                // Counting must come before the delete below, or the dropped events would never be
                // recorded as failures; both use the same threshold of 16.
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordRetryFailure(count, EventReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Without this mark, endTransaction rolls back the increment and the delete.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next run time is now plus the window; for example, a clock at 1000 with a window of
        // 30000 gives 31000.
        long epochTimeMillis = ((Clock) dependencies.clock).millis() + this.windowMillis;
        eventStore.persist(new SchedulePayload(epochTimeMillis, this.transportContext));
        return null;
    }
}
