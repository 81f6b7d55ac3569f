/*
 * Creates a Preferences DataStore at a file path that a caller-supplied function computes from an
 * untyped context, and applies the given migrations before the first read.
 */
@file:JvmName("AppDataStoreKt")

package ru.renrevia.feature.core.data.datasource

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

const val dataStoreFileName = "renrevia.preferences_pb"

fun createDataStoreWithDefaults(
    migrations: List<DataMigration<Preferences>>,
    context: Any? = null,
    path: (Any?) -> String
): DataStore<Preferences> {
    // produceFile runs when the store first needs its file, so a failing path function surfaces
    // then rather than here.
    return PreferenceDataStoreFactory.createWithPath(
        migrations = migrations,
        produceFile = {
            path(context).toPath(normalize = false)
        }
    )
}
