/*
 * Builds the Android DataStore under app-private files storage and, on first access, moves entries
 * from the legacy renrevia_prefs SharedPreferences into it. The same argument serves as the
 * migration context and, through the path lambda, as the directory source, so callers must pass an
 * Android Context. The migration copies supported value types key by key and renames two legacy
 * string keys.
 */
@file:JvmName("AppDataStore_androidKt")

package ru.renrevia.feature.core.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File

fun dataStorePreferences(context: Any?): DataStore<Preferences> {
    return createDataStoreWithDefaults(
        context = context,
        migrations = getSharedPreferencesMigrations(context as Context),
        path = { pathContext ->
            if (pathContext != null) {
                // Resolves to filesDir/datastore/renrevia.preferences_pb, which is inside
                // app-private storage.
                val file = File((pathContext as Context).filesDir, "datastore/$dataStoreFileName")
                file.path
            } else {
                error("You must provide context for Android")
            }
        }
    )
}

/**
 * Legacy values are written over the prior store contents, so a legacy entry wins over an existing
 * DataStore key with the same name and type.
 */
private fun getSharedPreferencesMigrations(context: Context): List<SharedPreferencesMigration<Preferences>> {
    // After migrate succeeds, SharedPreferencesMigration removes the copied entries from
    // renrevia_prefs, so existing values move only once.
    return listOf(
        SharedPreferencesMigration(
            context,
            "renrevia_prefs",
            migrate = { sharedPrefsView, prevPreferences ->
                val mutablePreferences: MutablePreferences = prevPreferences.toMutablePreferences()
                val allPrefs = sharedPrefsView.getAll()
                for ((key, value) in allPrefs) {
                    // Only Boolean, Float, Int, Long and String values are copied; other types,
                    // such as string sets or null, match no branch.
                    when (value) {
                        is Boolean -> {
                            mutablePreferences[booleanPreferencesKey(key)] = value
                        }

                        is Float -> {
                            mutablePreferences[floatPreferencesKey(key)] = value
                        }

                        is Int -> {
                            // Keys keep their legacy names, so an Int saved under count is read
                            // back with intPreferencesKey("count").
                            mutablePreferences[intPreferencesKey(key)] = value
                        }

                        is Long -> {
                            mutablePreferences[longPreferencesKey(key)] = value
                        }

                        is String -> {
                            // Legacy string keys are stored under their current names
                            val keyString = when (key) {
                                "prefs_auth_token" -> "auth_token"
                                "prefs_session_guid" -> "session_uid"
                                else -> key
                            }
                            // Example: prefs_auth_token becomes auth_token, while a string under
                            // theme keeps the name theme.
                            mutablePreferences[stringPreferencesKey(keyString)] = value
                        }
                    }
                }
                mutablePreferences
            }
        )
    )
}
