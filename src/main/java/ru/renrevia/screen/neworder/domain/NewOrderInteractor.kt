/*
 * Runs the new-order checkout across the cart, delivery, city and user repositories.
 * getOrderDetail loads the user preferences and stores the selected city and auto destination
 * before it requests order details. setAutoDestAndGetOrderDetail updates the user's auto
 * destination first and then makes the same request. The other methods pass straight through to
 * one repository or preference manager.
 */
package ru.renrevia.screen.neworder.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.commonapi.exceptions.RegionException
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.neworder.domain.model.NewOrder
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.user.domain.model.UserPreferences
import ru.renrevia.user.domain.repository.UserRepository

class NewOrderInteractor(
    private val cartRepository: CartRepository,
    private val deliveryRepository: DeliveryRepository,
    private val cityRepository: CityRepository,
    private val userRepository: UserRepository,
    private val sharedPreferencesManager: ISharedPreferenceManager
) {

    fun deletePromocode() {
        sharedPreferencesManager.savePromocode(null)
    }

    fun clearLocalCart(): Completable {
        return cartRepository.clearLocalCart()
    }

    fun getOrderDetail(): Single<FullCartResponse> {
        return userRepository
            .getUserPreferences()
            .flatMap(::saveUserPreferences)
            .flatMap { deliveryRepository.getOrderDetail() }
    }

    /**
     * Fails with RegionException when no city is selected, so getOrderDetail never reaches the
     * delivery request. Otherwise it saves the city and then the auto destination, which is cast
     * to AutoDestCommon.
     */
    private fun saveUserPreferences(prefs: UserPreferences) : Single<Unit> {
        return if (prefs.selectedCity == null)
            Single.error(RegionException())
        else cityRepository
            .saveSelectedCity(prefs.selectedCity)
            .map { cityRepository.saveAutoDest(prefs.selectedAutoDest as AutoDestCommon) }
    }

    /**
     * A null autoDest sends a null id to setUserAutoDest. The detail request starts only after
     * that update succeeds.
     */
    fun setAutoDestAndGetOrderDetail(autoDest: AutoDestCommon?): Single<FullCartResponse> {
        return userRepository
            .setUserAutoDest(autoDest?.id)
            .flatMap { deliveryRepository.getOrderDetail() }
    }

    fun createNewOrder(needCall: Boolean, mnogoRuCardId: String? = null): Single<NewOrder> {
        return deliveryRepository.createNewOrder(needCall, mnogoRuCardId)
    }

    fun getSavedAutoDest(): AutoDestCommon? = cityRepository.getSavedAutoDest()
}
