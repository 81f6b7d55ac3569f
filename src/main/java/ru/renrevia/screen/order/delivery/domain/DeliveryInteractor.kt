/*
 * Domain facade for choosing a delivery point that forwards each call to either DeliveryRepository
 * or CityRepository and keeps no state of its own. City lookups go to CityRepository. Point
 * history, map-region loading, phrase search, filter flags and detail loading go to
 * DeliveryRepository. Only currentCity adds behaviour beyond delegation, by deferring the city
 * lookup into a Single.
 */
package ru.renrevia.screen.order.delivery.domain

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.city.data.models.CityResponse
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestMapLoadState
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper

class DeliveryInteractor(
    private val deliveryRepository: DeliveryRepository,
    private val cityRepository: CityRepository
) {

    fun getCities(query: String? = null): Single<List<CityResponse>> {
        return cityRepository.getCities(query)
    }

    fun getLastPharmacies(forCurrentCity: Boolean): Single<List<AutoDestModel>> {
        return deliveryRepository.getAutoDestHistory(forCurrentCity)
    }

    /**
     * Null filters and a null location are forwarded unchanged, so the repository alone decides
     * what an absent filter means. applyFiltersForAutoDests takes the same arguments but calls a
     * separate repository method.
     */
    fun showPharmaciesForRegion(bounds: LatLngBoundsWrapper,
                                cashless: Boolean? = null,
                                eDrugOnly: Boolean? = null,
                                location: LocationDomainEntity? = null): Flowable<AutoDestMapLoadState> {
        return deliveryRepository.getAutoDestForRegion(bounds, cashless, eDrugOnly, location)
    }

    fun applyFiltersForAutoDests(bounds: LatLngBoundsWrapper,
                                 cashless: Boolean? = null,
                                 eDrugOnly: Boolean? = null,
                                 location: LocationDomainEntity? = null): Flowable<AutoDestMapLoadState> {
        return deliveryRepository.applyFiltersForAutoDests(bounds, cashless, eDrugOnly, location)
    }

    /**
     * Unlike the two Flowable loaders, this returns an Observable straight from the repository and
     * takes no arguments.
     */
    fun autoDestForRegionChangeObservable(): Observable<AutoDestMapLoadState> {
        return deliveryRepository.autoDestForRegionChangeObservable()
    }

    /**
     * The defaults, page 0 and pageSize 30, are always passed explicitly, so the repository's
     * nullable page parameters never get null from here.
     */
    fun searchAutoDestByPhrase(
        phrase: String,
        cashless: Boolean? = null,
        page: Int = 0,
        pageSize: Int = 30
    ): Single<List<AutoDestModel>> {
        return deliveryRepository.searchAutoDestByPhrase(phrase, cashless, page, pageSize)
    }

    fun getSelectedRegion(): City? {
        return cityRepository.getSelectedCity()
    }

    /**
     * fromCallable defers the lookup until subscription, so it runs on the subscribing scheduler.
     * Under RxJava 2 a null city reaches subscribers as a NullPointerException error, not as a
     * value.
     */
    fun currentCity(): Single<City> {
        return Single.fromCallable { cityRepository.getSelectedCity() }
    }

    fun getAppliedAutoDestCashlessFilter(): Boolean {
        return deliveryRepository.getAppliedAutoDestCashlessFilter()
    }

    fun getAppliedAutoDestEDrugOnlyFilter(): Boolean {
        return deliveryRepository.getAppliedAutoDestEDrugOnlyFilter()
    }

    fun setAutoDestCashlessFilter(active: Boolean) {
        deliveryRepository.setAutoDestCashlessFilter(active)
    }

    fun setAutoDestEDrugOnlyFilter(active: Boolean) {
        deliveryRepository.setAutoDestEDrugOnlyFilter(active)
    }

    fun getAppliedAutoDestDistanceFilter(): Int {
        return deliveryRepository.getAppliedAutoDestDistanceFilter()
    }

    fun setAutoDestDistanceFilter(distance: Int) {
        deliveryRepository.setAutoDestDistanceFilter(distance)
    }

    /**
     * This takes a location as well as the distance, whereas setAutoDestDistanceFilter passes only
     * the distance.
     */
    fun applyAutoDestDistanceFilter(distance: Int, location: LocationDomainEntity) {
        deliveryRepository.applyAutoDestDistanceFilter(distance, location)
    }

    fun hasEdrugItemsInCart(): Boolean {
        return deliveryRepository.hasEdrugItemsInCart()
    }

    fun clearFilters() {
        deliveryRepository.clearFilters()
    }

    fun loadDetailAutoDest(autoDestId: String): Single<AutoDestModel> {
        return deliveryRepository.loadDetailAutoDest(autoDestId)
    }
}
