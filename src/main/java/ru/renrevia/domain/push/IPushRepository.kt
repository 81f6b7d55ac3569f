/*
 * Declares the push storage contract: locally stored PushEntity records that can be observed as a
 * Flow, read, inserted and deleted by id or all at once, plus remote notification fetch and update
 * calls that return Result.
 */
package ru.renrevia.domain.push

import cache.PushEntity
import kotlinx.coroutines.flow.Flow
import ru.renrevia.data.core.model.notifications.UserNotificationResponse

interface IPushRepository {
    fun observeEntities(): Flow<List<PushEntity>>

    suspend fun getEntity(id: String): PushEntity?

    suspend fun insertEntity(entity: PushEntity)

    suspend fun deleteEntity(id: String)

    suspend fun clearEntities()

    suspend fun getNotifications(): Result<List<UserNotificationResponse>>

    suspend fun getPushByMessageId(messageId: String): PushEntity?

    suspend fun updateNotification(messageId: String): Result<Unit>
}
