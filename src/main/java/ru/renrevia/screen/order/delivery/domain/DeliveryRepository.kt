/*
 * Contract for delivery-point data: visit history, map-region loading with cashless, eDrug and
 * location filters, phrase search, stored filter flags, detail loading, order creation and cart
 * detail. Loads return RxJava types, while the filter getters and setters are plain synchronous
 * calls.
 */
package ru.renrevia.screen.order.delivery.domain

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.neworder.domain.model.NewOrder
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestMapLoadState
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper

interface DeliveryRepository {

    fun getAutoDestHistory(forCurrentCity: Boolean = true): Single<List<AutoDestModel>>

    /**
     * Kotlin makes implementations inherit these default values and forbids restating them in
     * overrides, so changing a default here changes every caller that omits the argument.
     */
    fun getAutoDestForRegion(
        bounds: LatLngBoundsWrapper,
        cashless: Boolean? = null,
        eDrugOnly: Boolean? = null,
        location: LocationDomainEntity? = null
    ): Flowable<AutoDestMapLoadState>

    /**
     * page and pageSize are nullable here, though DeliveryInteractor always passes values.
     */
    fun searchAutoDestByPhrase(
        phrase: String,
        cashless: Boolean?,
        page: Int?,
        pageSize: Int? = 30
    ): Single<List<AutoDestModel>>

    fun applyFiltersForAutoDests(
        bounds: LatLngBoundsWrapper,
        cashless: Boolean? = null,
        eDrugOnly: Boolean? = null,
        location: LocationDomainEntity? = null
    ): Flowable<AutoDestMapLoadState>

    fun autoDestForRegionChangeObservable(): Observable<AutoDestMapLoadState>

    fun getAppliedAutoDestCashlessFilter(): Boolean

    fun getAppliedAutoDestEDrugOnlyFilter(): Boolean

    fun setAutoDestCashlessFilter(active: Boolean)

    fun setAutoDestEDrugOnlyFilter(active: Boolean)

    fun getAppliedAutoDestDistanceFilter(): Int

    fun setAutoDestDistanceFilter(distance: Int)

    fun applyAutoDestDistanceFilter(distance: Int, location: LocationDomainEntity)

    fun hasEdrugItemsInCart(): Boolean

    fun clearFilters()

    fun loadDetailAutoDest(autoDestId: String): Single<AutoDestModel>

    /**
     * DeliveryInteractor calls neither of these two.
     */
    fun createNewOrder(needCall: Boolean, mnogoRuCardId: String? = null): Single<NewOrder>

    fun getOrderDetail(): Single<FullCartResponse>
}
