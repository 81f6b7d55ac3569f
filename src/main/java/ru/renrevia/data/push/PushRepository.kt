/*
 * Puts a local push store and a remote notification source behind one repository interface.
 * Fetching notifications and marking them updated go to the remote source. Entity lookup, insert,
 * delete, clear and observation go to the local database. Local work runs on the Default
 * dispatcher, either inside the local data source or by calling its shared queries directly.
 */
package ru.renrevia.data.push

import cache.PushEntity
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.renrevia.data.renrevia.api.NotificationDataSource
import ru.renrevia.data.renrevia.model.UserNotificationRequestBody
import ru.renrevia.domain.push.IPushRepository

class PushRepository(
    private val localPushDataSource: LocalPushDataSource,
    private val remoteDataSource: NotificationDataSource
) : IPushRepository {

    override fun observeEntities(): Flow<List<PushEntity>> {
        // The flow re-runs the select-all query on the Default dispatcher each time the table is
        // notified of a change, emitting the full list again.
        return localPushDataSource.queries.selectAll()
            .asFlow()
            .mapToList(Dispatchers.Default)
    }

    override suspend fun getNotifications() = remoteDataSource.getNotifications()

    override suspend fun getPushByMessageId(messageId: String): PushEntity? =
        localPushDataSource.getPushByMessageId(messageId)

    override suspend fun updateNotification(messageId: String) =
        remoteDataSource.updateNotification(UserNotificationRequestBody(messageId))

    override suspend fun insertEntity(entity: PushEntity) {
        localPushDataSource.insertPush(entity)
    }

    /**
     * Performs the same lookup as getPushByMessageId, so the id given must be a message id.
     */
    override suspend fun getEntity(id: String): PushEntity? = localPushDataSource.getPushByMessageId(id)

    override suspend fun deleteEntity(id: String) {
        withContext(Dispatchers.Default) {
            localPushDataSource.queries.deletePushByMessageId(id)
        }
    }

    override suspend fun clearEntities() {
        withContext(Dispatchers.Default) {
            localPushDataSource.queries.clearPush()
        }
    }
}
