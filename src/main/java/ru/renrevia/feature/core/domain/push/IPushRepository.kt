package ru.renrevia.feature.core.domain.push

import cache.PushEntity
import kotlinx.coroutines.flow.Flow

/**
 * getNotifications reads once; loadAllPush returns a Flow.
 */
interface IPushRepository {
    suspend fun getNotifications(): Result<List<PushEntity>>
    suspend fun getNotificationById(id: String)
    suspend fun updateNotification(id: String): Result<Unit>
    suspend fun insertPush(entity: PushEntity)
    fun loadAllPush(): Flow<List<PushEntity>>
}
