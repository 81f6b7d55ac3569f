/*
 * Wraps the generated database queries for stored push entities and runs lookups and inserts on
 * the Default dispatcher, so callers suspend instead of blocking.
 */
package ru.renrevia.data.push

import cache.AppDatabase
import cache.AppDatabaseQueries
import cache.PushEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPushDataSource(
    db: AppDatabase,
) {
    /**
     * Left internal so the repository can observe, delete and clear rows through the same queries
     * object.
     */
    internal val queries: AppDatabaseQueries = db.appDatabaseQueries

    suspend fun clearPush() {
        TODO()
    }

    suspend fun getAllPush(): List<PushEntity> {
        TODO()
    }

    suspend fun getPushByMessageId(messageId: String): PushEntity? = withContext(Dispatchers.Default) {
        // Yields null when no row matches the message id.
        queries.selectByMessageId(messageId).executeAsOneOrNull()
    }

    suspend fun insertPush(entity: PushEntity) {
        withContext(Dispatchers.Default) {
            queries.insertPush(entity)
        }
    }
}
