/*
 * Keeps locally stored user preferences in step with the server, driven by a hash string from the
 * caller. updateUserPreference compares that hash with the one in SharedPreferenceManager and
 * stores the new one. It then launches a single background job that waits two seconds, loads
 * preferences from ProfileDataSource, and saves the city id, the auto-dest id and the whole model
 * locally. onDestroy cancels that job.
 */
package ru.renrevia.ktor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.renrevia.data.core.api.profile.ProfileDataSource
import ru.renrevia.feature.core.data.model.toDomain
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class UserPreferencesManager(
    private val localPreferencesDatasource: UserPreferencesDataSource,
    private val profileDataSource: ProfileDataSource,
    private val sharedPreferenceManager: SharedPreferenceManager
) : IUserPreferencesManager {

    /**
     * SupervisorJob keeps the scope alive after a child fails, so later updates can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var job: Job? = null

    override fun updateUserPreference(hash: String?) {
        // While a sync is running, further calls are dropped and their hash is never stored.
        if (job?.isActive == true) return

        // A null or non-numeric hash becomes 0, so "abc" and null both give 0.
        val newHash = hash?.toIntOrNull() ?: 0
        val oldHash = sharedPreferenceManager.getUserPrefHash()
        // The hash is saved before the load runs, so if the load fails, a repeat of the same hash
        // reloads only when no city is stored locally.
        sharedPreferenceManager.setUserPrefHash(newHash)

        job = scope.launch {
            val localPreferences = localPreferencesDatasource.getUserPreferences()

            // Reload from the server only when the hash changed or no city is stored locally
            if (oldHash != newHash || localPreferences.selectedCity == null) {
                delay(2000)
                val preferences = profileDataSource.loadUserPreferences().getOrNull()
                // A failed or empty load ends the job without changing any local data.
                val model = preferences?.toDomain() ?: return@launch
                sharedPreferenceManager.saveAutoDestId(model.selectedAutoDest?.id)
                sharedPreferenceManager.saveCityId(model.selectedCity?.id)

                localPreferencesDatasource.insertUserPreferences(model)
            }
        }
    }

    override fun onDestroy() {
        // Cancels the running job but leaves the scope usable, so later calls can launch again.
        scope.coroutineContext.cancelChildren()
    }
}
