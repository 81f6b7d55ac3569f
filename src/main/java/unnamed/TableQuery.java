/*
 * Describes one database query by id, SQL text, name and the tables it reads. a runs it through
 * database.k with the id, an fr built from the SQL and a gr wrapping the mapper, while
 * removeListener detaches a listener from each table's listener set in database.e.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class TableQuery extends rv8 {
    public final kr database;
    public final String name;
    public final String sql;
    public final String[] queryTables;
    public final int queryId;

    public TableQuery(int queryId, String[] tables, kr database, String name, String sql, Function1 mapper) {
        super(mapper);
        this.queryId = queryId;
        this.queryTables = tables;
        this.database = database;
        this.name = name;
        this.sql = sql;
    }

    @Override
    public final uv8 a(Function1 mapper) {
        // The mapper given here is wrapped in gr; the one passed to the constructor went to the
        // superclass.
        return new uv8((Object) this.database.k(Integer.valueOf(this.queryId), new fr(this.sql, this.database, 0), null, new gr(0, mapper)));
    }

    public final void removeListener(cd4 listener) {
        listener.getClass();
        kr database = this.database;
        // The names are copied before locking, and each table's set is changed while holding
        // database.e; a table with no set is skipped, and a listener never added leaves its set
        // unchanged.
        String[] tables = Arrays.copyOf(this.queryTables, this.queryTables.length);
        synchronized (database.e) {
            for (String table : tables) {
                Set listeners = (Set) database.e.get(table);
                if (listeners != null) {
                    listeners.remove(listener);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "AppDatabase.sq:".concat(this.name);
    }
}
