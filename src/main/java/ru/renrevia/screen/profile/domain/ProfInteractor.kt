/*
 * Carries out profile use cases by passing calls to the profile repository, the user repository,
 * the cart repository and shared preferences. loadProfile runs three Single requests together.
 * When all three succeed, it stores the fetched profile and bundles it with the preferences and
 * the balance. deleteProfile clears preferences, the cart and the stored profile together and
 * reports only completion. Every other method passes straight through to one collaborator.
 */
package ru.renrevia.screen.profile.domain

import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.model.Prof
import ru.renrevia.screen.profile.domain.model.ProfileDetail
import ru.renrevia.user.domain.model.UserPreferences
import ru.renrevia.user.domain.repository.UserRepository

class ProfInteractor(private val repository: ProfRepository,
                     private val cartItemRepository: CartItemRepository,
                     private val favoritesRepository: FavoritesRepository?,
                     private val preferences: ISharedPreferenceManager,
                     private val userRepository: UserRepository) {

    /**
     * Builds the interactor without a FavoritesRepository by passing null in its place.
     */
    constructor(repository: ProfRepository, cartItemRepository: CartItemRepository,
                preferences: ISharedPreferenceManager, userRepository: UserRepository) :
            this(repository, cartItemRepository, null, preferences, userRepository)

    /**
     * Single.zip subscribes to all three sources and emits once each has produced a value. If any
     * source fails, the result fails and the zipper never runs, so nothing is saved.
     */
    fun loadProfile(): Single<ProfileDetail> {
        val userInfo = repository.getUserFullInfo()
        val vintaminCount = repository.getUserVitBalance()
        val preferences = userRepository.getUserPreferences()
        return Single.zip(
                userInfo,
                vintaminCount,
                preferences,
                Function3<Prof, Int, UserPreferences, ProfileDetail> { prof, vitBalance, prefs ->
                    saveProfile(prof)
                    return@Function3 ProfileDetail(prof, prefs, vitBalance)
                })
    }

    fun setUserAutoDest(autoDestId: String?): Single<CityResponse> {
        return userRepository.setUserAutoDest(autoDestId)
    }

    fun getUserVitBalance() = repository.getUserVitBalance()

    fun getUserFullInfo(): Single<Prof> = repository.getUserFullInfo()

    fun saveProfile(prof: Prof) = repository.saveProfile(prof)

    fun getProfile() = repository.getProfileDb()

    fun profileChangeObservable() = repository.profileChangeObservable()

    /**
     * fromCallable defers preferences.onProfileDelete until subscription, so calling deleteProfile
     * alone changes nothing. The zipper discards all three results. An error from any source fails
     * the returned Completable. subscribeOn moves the subscription, and with it the callable, onto
     * the io scheduler.
     */
    fun deleteProfile() = Single.zip(
            Single.fromCallable { preferences.onProfileDelete() },
            cartItemRepository.clearCart(),
            repository.deleteProfile(),
            Function3<Any, Any, Any, Unit> { t1, t2, t3 -> })
            .subscribeOn(Schedulers.io())
            .ignoreElement()

    fun getProfRoom() = repository.getProfileRoom()
    fun isProfSaved() = repository.isProfileSaved()
    fun updateProfile(prof: Prof) = repository.updateUserDetail(prof)

    //Подписываемся на изменения входа/выхода
    fun userLoginObservable() = repository.userLoginObservable()

    fun isUserSingIn(): Boolean = repository.isUserSingIn()

    fun saveUserOpenedAppStoreForRating() = preferences.saveUserOpenedAppStoreForRating()

    fun saveDayUserAskedForAppRating() = preferences.saveDayUserAskedForAppRating()

    fun isNeedRatingApp() = preferences.isNeedRatingApp()

    fun saveDayUserRatedAutoDest() = preferences.saveDayUserRatedAutoDest()

    fun isDayToRateAutoDest() = preferences.isDayToRateAutoDest()

    fun clearInvitePerformed(){
        preferences.clearInvitePerformed()
    }
}
