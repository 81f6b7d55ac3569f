/*
 * Joins local push storage and a remote notification source behind one push repository. Entity
 * reads, lookups and inserts go to the local source, while fetching and updating user
 * notifications go to the remote one. Nothing here copies remote results into local storage.
 */
package ru.renrevia.feature.core.data.repository

import cache.PushEntity
import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.renrevia.data.datasource.NotificationDataSource
import ru.renrevia.feature.renrevia.data.model.UserNotificationRequestBody
import ru.renrevia.feature.core.data.datasource.LocalPushDataSource
import ru.renrevia.feature.core.data.model.UserNotificationResponse
import ru.renrevia.feature.core.domain.push.IPushRepository

class PushRepository(
    private val localPushDataSource: LocalPushDataSource,
    private val remoteDataSource: NotificationDataSource
) : IPushRepository {

    /**
     * Streams the stored list, unlike getAllPush, which returns a one-time snapshot.
     */
    override fun loadAllPush(): Flow<List<PushEntity>> = localPushDataSource.loadAllPush()

    /**
     * Not part of IPushRepository, so callers need the concrete type; the same holds for
     * clearPush.
     */
    suspend fun getAllPush(): List<PushEntity> = localPushDataSource.getAllPush()

    override suspend fun getNotificationById(messageId: String): PushEntity? =
        localPushDataSource.getPushByMessageId(messageId)

    override suspend fun insertPush(model: PushEntity) {
        localPushDataSource.insertPush(model)
    }

    suspend fun clearPush() {
        localPushDataSource.clearPush()
    }

    override suspend fun getNotifications(): Result<List<UserNotificationResponse>> =
        remoteDataSource.getNotifications()

    override suspend fun updateNotification(notificationId: String): Result<Unit> =
        remoteDataSource.updateNotification(body = UserNotificationRequestBody(notificationId))
}
