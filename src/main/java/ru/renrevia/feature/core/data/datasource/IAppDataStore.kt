package ru.renrevia.feature.core.data.datasource

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow

interface IAppDataStore {
    suspend fun <T : Any> saveValue(key: Preferences.Key<T>, value: T)

    /**
     * Unlike getFlowValue, the default may be null here, so callers must handle a null result.
     */
    suspend fun <T : Any> getValue(key: Preferences.Key<T>, defaultValue: T?): T?

    fun <T : Any> getFlowValue(key: Preferences.Key<T>, defaultValue: T): Flow<T>

    suspend fun <T : Any> removeValue(key: Preferences.Key<T>)
}
