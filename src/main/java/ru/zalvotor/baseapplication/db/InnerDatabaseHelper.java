/*
 * The class list passed in decides the tables. onCreate makes any that are missing, while
 * onUpgrade and dropBase both throw away all rows and then run onCreate.
 */
package ru.zalvotor.baseapplication.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * ORMLite helper over one database holding a table for each class DatabaseInfo names. A new
 * schema version drops and recreates them all.
 */
class InnerDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * The file name is fixed, so helpers built with different class lists open the same database.
     */
    private static final String DATABASE_NAME = "base.db";

    private final Class<?>[] mDatabaseClasses;

    InnerDatabaseHelper(Context context, int databaseVersion, Class<?>[] databaseClasses) {
        super(context, DATABASE_NAME, null, databaseVersion);
        mDatabaseClasses = databaseClasses;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> clazz : mDatabaseClasses) {
                // IfNotExists lets onCreate run over tables that already exist without failing.
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            }
        } catch (SQLException e) {
            // SQLException is checked and onCreate cannot declare it, so it is wrapped; the
            // failure surfaces from the call that opens the database.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The versions are ignored: any upgrade, e.g. 3 to 4, loses every row.
        dropBase(database, connectionSource);
    }

    /**
     * Drops every table and creates them empty again.
     */
    void dropBase() {
        dropBase(getWritableDatabase(), getConnectionSource());
    }

    private void dropBase(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> clazz : mDatabaseClasses) {
                // true ignores errors, so a missing table does not stop the loop.
                TableUtils.dropTable(connectionSource, clazz, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
