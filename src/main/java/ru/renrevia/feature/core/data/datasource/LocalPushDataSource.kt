/*
 * Wraps the SQLDelight push queries: one-shot reads and writes run on Dispatchers.Default, and a
 * Flow re-emits the full list whenever the query is notified of changes.
 */
package ru.renrevia.feature.core.data.datasource

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList

import cache.AppDatabase
import cache.AppDatabaseQueries
import cache.PushEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Local data source to access push
 */
class LocalPushDataSource(db: AppDatabase) {

    private val queries: AppDatabaseQueries = db.pushQueries

    suspend fun clearPush(): Unit = withContext(Dispatchers.Default) {
        queries.clearPush()
    }

    suspend fun insertPush(model: PushEntity): Unit = withContext(Dispatchers.Default) {
        queries.insertPush(model)
    }

    suspend fun getPushByMessageId(messageId: String) = withContext(Dispatchers.Default) {
        // executeAsOne throws when no row, or more than one row, matches messageId.
        queries.selectByMessageId(messageId).executeAsOne()
    }

    suspend fun getAllPush(): List<PushEntity> = withContext(Dispatchers.Default) {
        queries.selectAll().executeAsList()
    }

    fun loadAllPush(): Flow<List<PushEntity>> {
        // Emits the current list when collected, then again after each change notification for
        // selectAll.
        return queries.selectAll().asFlow().mapToList(Dispatchers.Default)
    }
}
