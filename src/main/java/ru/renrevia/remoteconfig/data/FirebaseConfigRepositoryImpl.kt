/*
 * Wraps an optional FirebaseRemoteConfig as the app's config repository. The constructor sets a
 * fetch timeout and registers in-app defaults. update fetches and activates, exposed as an RxJava
 * Completable, while get converts the active values at once. Without a Remote Config instance,
 * update fails with an error and get returns the all-default FirebaseConfig.
 */
package ru.renrevia.remoteconfig.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Completable
import ru.renrevia.R
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository

class FirebaseConfigRepositoryImpl(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?
) : FirebaseConfigRepository {

    companion object {
        const val FIREBASE_CONFIG_FETCH_TIMEOUT_SECONDS: Long = 3
        /**
         * Passed to fetch as the cache age, so each update asks the server instead of reusing
         * cached values.
         */
        const val CACHE_SECONDS: Long = 0
    }

    init {
        firebaseRemoteConfig?.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(FIREBASE_CONFIG_FETCH_TIMEOUT_SECONDS)
                .build()
        )
        firebaseRemoteConfig?.setDefaultsAsync(R.xml.firebase_config_defaults)
    }

    override fun update(): Completable {
        return updateConfig()
    }

    private fun updateConfig(): Completable {
        return Completable.create { emitter ->
            if (firebaseRemoteConfig != null) {
                firebaseRemoteConfig.
                    fetch(CACHE_SECONDS).
                    addOnCompleteListener { task ->
                        if (!emitter.isDisposed) {
                            if (task.isSuccessful) {
                                // The Completable completes only after activate finishes, whether
                                // activate succeeded or not. That way a get after completion sees
                                // the newly fetched values.
                                firebaseRemoteConfig.activate().addOnCompleteListener {
                                    if (!emitter.isDisposed) {
                                        emitter.onComplete()
                                    }
                                }
                            } else {
                                emitter.onError(task.exception ?: RuntimeException("Can not fetch config!"))
                            }
                        }
                    }
            } else {
                if (!emitter.isDisposed) {
                    emitter.onError(RuntimeException("FirebaseApp is not initialized in this process"))
                }
            }
        }
    }

    override fun get(): FirebaseConfig {
        return firebaseRemoteConfig?.convert() ?: FirebaseConfig()
    }
}
