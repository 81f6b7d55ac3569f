/*
 * Contract for push notifications: a remote list wrapped in Result, lookup and insertion of
 * PushEntity records, and a Flow of all stored ones.
 */
package ru.renrevia.feature.core.domain.push

import cache.PushEntity
import kotlinx.coroutines.flow.Flow
import ru.renrevia.feature.core.data.model.UserNotificationResponse

interface IPushRepository {
    suspend fun getNotifications(): Result<List<UserNotificationResponse>>
    suspend fun getNotificationById(id: String): PushEntity?
    suspend fun updateNotification(id: String): Result<Unit>
    suspend fun insertPush(entity: PushEntity)
    fun loadAllPush(): Flow<List<PushEntity>>
}
