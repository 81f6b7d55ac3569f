/*
 * Gathers configuration for building the WorkDatabase: executors, a helper factory, flags,
 * callbacks, converters and migrations, plus the context and database name. The constructor fixes
 * the database class, turns migrationRequired on and creates the empty containers. addMigrations
 * first records the start and end versions of its migrations, then adds each migration to the
 * container in argument order.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WorkManagerBuilder {
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public HelperFactory helperFactory;
    public boolean mainThreadAllowed;
    public boolean destructiveOnDowngrade;
    public boolean multiInstanceInvalidation;
    public final ArrayList callbackList = new ArrayList<>();
    public final ArrayList converterList = new ArrayList<>();
    public final MigrationContainer migrations;
    public final LinkedHashSet migrationsNotRequired;
    /**
     * Insertion-ordered set of every version seen as a migration start or end, with duplicates
     * collapsed.
     */
    public final LinkedHashSet migrationVersions;
    public final ArrayList specList;
    public boolean migrationRequired;
    public final KClassRef databaseClass;
    public final Context context;
    public final String name;

    public WorkManagerBuilder(Context context, String name) {
        JournalSetting journalMode = JournalSetting.TRUNCATE;
        this.migrations = new MigrationContainer(2);
        this.migrationsNotRequired = new LinkedHashSet<>();
        this.migrationVersions = new LinkedHashSet<>();
        this.specList = new ArrayList<>();
        this.migrationRequired = true;
        this.databaseClass = KClassFactory.of(WorkDatabase.class);
        this.context = context;
        this.name = name;
    }

    public final void addMigrations(final DatabaseMigration... migrationsVarargParameter) {
        for (final DatabaseMigration migration : migrationsVarargParameter) {
            // Versions for all migrations are recorded before any migration enters the container;
            // e.g. migrations 1 to 2 and 2 to 3 leave {1, 2, 3}.
            Integer num = migration.startVersion;
            Set versions = this.migrationVersions;
            versions.add(num);
            versions.add(migration.endVersion);
        }
        // The second loop walks a copy of the argument array in the same order.
        final DatabaseMigration[] migrationsCopy = Arrays.copyOf(migrationsVarargParameter, migrationsVarargParameter.length);
        for (final DatabaseMigration migration : migrationsCopy) {
            this.migrations.add(migration);
        }
    }
}
