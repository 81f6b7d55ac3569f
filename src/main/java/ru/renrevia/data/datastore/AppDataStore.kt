/*
 * Wraps a Preferences DataStore behind a generic key-based interface. Reads fall back to the
 * caller's default when the key is absent. The flow variant emits again on every DataStore change,
 * and writes and removals go through edit transactions.
 */
package ru.renrevia.data.datastore

import ru.renrevia.feature.core.data.datasource.IAppDataStore
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AppDataStore(
    private val dataStore: DataStore<Preferences>
) : IAppDataStore {

    override fun <T> getFlowValue(key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return dataStore.data.map { preferences ->
            val value = preferences[key]
            value ?: defaultValue
        }
    }

    /**
     * Reads only the first snapshot of the data flow; if the flow ends without emitting,
     * firstOrNull yields null and the default is returned.
     */
    override suspend fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): T {
        return dataStore.data.firstOrNull().let {
            it?.get(key) ?: defaultValue
        }
    }

    /**
     * Removing a key that is not stored leaves the preferences unchanged.
     */
    override suspend fun <T> removeValue(key: Preferences.Key<T>) {
        dataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    override suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
