package ru.renrevia.domain.push

import cache.PushEntity
import kotlinx.coroutines.flow.Flow

interface IPushRepository {
    /**
     * A Flow of the whole list, so each emission carries every stored entity rather than a change.
     */
    fun observeEntities(): Flow<List<PushEntity>>

    suspend fun getEntity(id: String): PushEntity?

    suspend fun insertEntity(entity: PushEntity)

    suspend fun deleteEntity(id: String)

    suspend fun clearEntities()
}
