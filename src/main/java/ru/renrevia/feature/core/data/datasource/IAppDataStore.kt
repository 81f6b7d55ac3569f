/*
 * Declares suspend save, read and remove operations on typed Preferences keys, plus a Flow of one
 * key's value, with a caller-supplied default for reads.
 */
package ru.renrevia.feature.core.data.datasource

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow

interface IAppDataStore {
    suspend fun <T> saveValue(key: Preferences.Key<T>, value: T)

    suspend fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): T

    fun <T> getFlowValue(key: Preferences.Key<T>, default: T): Flow<T>

    suspend fun <T> removeValue(key: Preferences.Key<T>)
}
