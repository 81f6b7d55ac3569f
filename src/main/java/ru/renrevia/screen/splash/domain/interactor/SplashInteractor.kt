/*
 * Serves the splash screen's startup checks and setup. Onboarding flags are read and set through
 * the shared preference manager, and authorization comes from the user repository.
 * updateUserPreferences loads the user's stored preferences and applies them locally: it first
 * saves or deletes the selected city, then saves selectedAutoDest, and finally emits the
 * preferences unchanged.
 */
package ru.renrevia.screen.splash.domain.interactor

import io.reactivex.Single
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.user.domain.model.UserPreferences
import ru.renrevia.user.domain.repository.UserRepository

class SplashInteractor(
    private val sharedPreferenceManager: ISharedPreferenceManager,
    private val cityRepository: CityRepository,
    private val userRepository: UserRepository
) {

    fun isOnboadingSeen() = sharedPreferenceManager.isOnboadingSeen()

    fun isEdrugOnboadingSeen() = sharedPreferenceManager.isEdrugOnboadingSeen()

    fun isUserAuthorized() = userRepository.isUserAuthorized()

    fun updateUserPreferences(): Single<UserPreferences> = userRepository.getUserPreferences()
        .flatMap {
            applyUserPreference(it)
        }

    /**
     * The selectedAutoDest step runs only after the city Single succeeds; an error there skips it
     * and goes straight to the subscriber.
     */
    private fun applyUserPreference(userPreferences: UserPreferences): Single<UserPreferences> =
        applySelectedCity(userPreferences.selectedCity)
            .map { applySelectedPharmacy(userPreferences.selectedAutoDest) }
            .map { userPreferences }

    /**
     * A null city clears the stored city instead; fromCallable defers deleteCity until
     * subscription rather than calling it while the chain is built.
     */
    private fun applySelectedCity(selectedCity: City?): Single<Unit> =
        selectedCity?.let { cityRepository.saveSelectedCity(it) }
            ?: Single.fromCallable { cityRepository.deleteCity() }

    private fun applySelectedPharmacy(selectedAutoDest: AutoDestModel?) {
        // A null selectedAutoDest passes through the nullable cast as null.
        cityRepository.saveAutoDest(selectedAutoDest as AutoDestCommon?)
    }

    fun setOnboadingSeen() {
        sharedPreferenceManager.setOnboadingSeen()
    }

    fun setEdrugOnboadingSeen() {
        sharedPreferenceManager.setEdrugOnboadingSeen()
    }
}
