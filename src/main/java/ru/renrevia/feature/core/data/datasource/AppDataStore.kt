/*
 * Reads, writes and removes typed preference keys on an injected Preferences DataStore, filling in
 * a caller default on reads without ever storing it. Writes go through edit, so each call commits
 * one atomic update that later reads and flow collectors observe.
 */
package ru.renrevia.feature.core.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class AppDataStore(private val dataStore: DataStore<Preferences>) : IAppDataStore {

    /**
     * Emits on every store update, even when only other keys changed, and yields default
     * while the key is absent.
     */
    override fun <T> getFlowValue(key: Preferences.Key<T>, default: T): Flow<T> {
        return dataStore.data.map { preferences ->
            preferences[key] ?: default
        }
    }

    override suspend fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): T {
        // first takes one snapshot and suspends until the store has loaded, instead of collecting
        // the endless data flow.
        val preferences = dataStore.data.first()
        return preferences[key] ?: defaultValue
    }

    override suspend fun <T> removeValue(key: Preferences.Key<T>) {
        dataStore.edit {
            it.remove(key)
        }
    }

    override suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it.set(key, value)
        }
    }
}
