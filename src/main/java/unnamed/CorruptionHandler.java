/*
 * Handles an SQLite corruption report by deleting the affected database files. A closed database
 * loses only its own file. For an open one, the handler first reads its attached list and closes
 * the connection, then deletes each listed file, falling back to the main file when no list could
 * be read.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseCallback openHelper;
    public final Holder callback;

    public CorruptionHandler(DatabaseCallback databaseCallback, Holder holder) {
        this.openHelper = databaseCallback;
        this.callback = holder;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        database.getClass();
        // Wraps the raw database with the holder so that the connection can be closed through the
        // wrapper below.
        DatabaseConnection connection = SectionContent.getWrappedDb(this.callback, database);
        this.openHelper.getClass();
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + connection + ".path");
        SQLiteDatabase db = connection.sqliteDatabase;
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                DatabaseCallback.deleteDatabaseFile(path);
                return;
            }
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                // A failure here leaves list null, which switches the cleanup to the main file
                // only.
                list = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // close() declares no IOException; this keeps the catch below valid
                if (false) {
                    throw (IOException) null;
                }
                connection.close();
            } catch (IOException ignored) {
            }
        } finally {
            if (list != null) {
                // Android's attached list includes the main database, so its file is removed in
                // this loop; pair.second holds each file path.
                for (Pair pair : list) {
                    Object obj = pair.second;
                    obj.getClass();
                    DatabaseCallback.deleteDatabaseFile((String) obj);
                }
            } else {
                String path2 = db.getPath();
                if (path2 != null) {
                    DatabaseCallback.deleteDatabaseFile(path2);
                }
            }
        }
    }
}
