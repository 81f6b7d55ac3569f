/*
 * Adapts SQLDelight's driver calls onto one lazily opened SQLiteDatabase. The open helper runs the
 * schema's create or migrate on first open, and those calls come back into execute. Transactions
 * nest as a chain of Tx objects, and only the outermost begins and ends a real SQLite transaction.
 * Listeners are kept per table key and are called by notifyListeners.
 */
package cache

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

/**
 * SqlDriver over Android's SQLiteDatabase: the schema creates or migrates the file when it is
 * opened, statements bind their parameters, and listeners hear of changes to their tables.
 */
class AndroidSqliteDriver(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String?,
) : SqlDriver {
    private val helper = object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
        override fun onCreate(db: SQLiteDatabase) {
            // Stored before create so that execute, reached through the db getter, uses this
            // handle instead of asking the helper, which is still opening, for another.
            database = db
            schema.create(this@AndroidSqliteDriver)
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            database = db
            schema.migrate(this@AndroidSqliteDriver, oldVersion.toLong(), newVersion.toLong())
        }
    }
    private var database: SQLiteDatabase? = null
    /**
     * Opens the writable database on first access, which may run onCreate or onUpgrade, and keeps
     * it in database for later calls.
     */
    private val db: SQLiteDatabase get() = database ?: helper.writableDatabase.also { database = it }
    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()
    /**
     * Innermost open transaction, or null when none is open.
     */
    private var transaction: Tx? = null

    private inner class Tx(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
        /**
         * Only the outermost Tx commits or rolls back in SQLite; a nested one just gives the
         * current slot back to its parent. Example: begin A, begin B; ending B sets transaction to
         * A, and ending A ends the SQLite transaction and sets it to null.
         */
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) db.setTransactionSuccessful()
                db.endTransaction()
            }
            transaction = enclosingTransaction as Tx?
            return QueryResult.Unit
        }
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transaction
        // A SQLite transaction begins only when none is open; otherwise the new Tx just wraps the
        // current one.
        if (enclosing == null) db.beginTransactionNonExclusive()
        return QueryResult.Value(Tx(enclosing).also { transaction = it })
    }

    override fun currentTransaction(): Transacter.Transaction? = transaction

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // SQLite placeholders count from 1 and SQLDelight's indices from 0, so index 0 binds ?1.
        // The cursor is closed once mapper returns, so mapper must read every row it needs before
        // it returns.
        return db.rawQueryWithFactory({ _, driver, editTable, query ->
            binders?.invoke(Binder { index, value -> query.bind(index + 1, value) })
            SQLiteCursor(driver, editTable, query)
        }, sql, null, null).use { mapper(Cursor2(it)) }
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        val statement = db.compileStatement(sql)
        statement.use {
            binders?.invoke(Binder { index, value -> it.bind(index + 1, value) })
            // Returns the number of rows the statement affected; use closes the statement on
            // return.
            return QueryResult.Value(it.executeUpdateDelete().toLong())
        }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners.getOrPut(it) { mutableSetOf() }.add(listener) } }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) { queryKeys.forEach { listeners[it]?.remove(listener) } }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        // Listeners are gathered under the lock into a set, so one registered on two keys is
        // called once, and they are called only after the lock is released.
        val toNotify = synchronized(listeners) { queryKeys.flatMap { listeners[it].orEmpty() }.toSet() }
        toNotify.forEach { it.queryResultsChanged() }
    }

    override fun close() = helper.close()

    /**
     * A Boolean becomes 1 or 0; any other non-null type, such as an Int, is bound as its toString
     * text.
     */
    private fun SQLiteProgram.bind(index: Int, value: Any?) = when (value) {
        null -> bindNull(index)
        is Long -> bindLong(index, value)
        is Double -> bindDouble(index, value)
        is ByteArray -> bindBlob(index, value)
        is Boolean -> bindLong(index, if (value) 1L else 0L)
        else -> bindString(index, value.toString())
    }

    private class Binder(private val set: (Int, Any?) -> Unit) : SqlPreparedStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) = set(index, bytes)
        override fun bindLong(index: Int, long: Long?) = set(index, long)
        override fun bindDouble(index: Int, double: Double?) = set(index, double)
        override fun bindString(index: Int, string: String?) = set(index, string)
        override fun bindBoolean(index: Int, boolean: Boolean?) = set(index, boolean?.let { if (it) 1L else 0L })
    }

    private class Cursor2(private val cursor: Cursor) : SqlCursor {
        override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
        /**
         * isNull is checked first so that a NULL column reads as null and not as the cursor's
         * default value.
         */
        override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
        override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
        override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
        override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
        /**
         * Only a stored 1 reads as true; 0 or any other number, such as 2, reads as false.
         */
        override fun getBoolean(index: Int): Boolean? = getLong(index)?.let { it == 1L }
    }
}
