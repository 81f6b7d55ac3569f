/*
 * Serves auto-dest points for a map region, text search, history and detail through the API
 * client, and keeps a local copy of region points in AutoDestDao; it also loads the cart and
 * creates orders. A region request merges a read of stored points with a server request. The
 * server result is written to the database, stale stored points inside the bounds are deleted, and
 * the result is both returned and pushed to a PublishSubject. The last server state, three
 * in-memory filter values and the last loaded cart are kept in instance fields, so filter setters
 * must run before the methods that read those filters.
 */
package ru.renrevia.screen.order.delivery.data

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.renrevia.R
import ru.renrevia.base.LocationDomainEntity
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.data.CityDAO
import ru.renrevia.screen.neworder.data.converter.toDomain
import ru.renrevia.screen.neworder.data.model.NewOrderBody
import ru.renrevia.screen.neworder.domain.model.NewOrder
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao
import ru.renrevia.screen.order.delivery.data.db.toDb
import ru.renrevia.screen.order.delivery.data.db.toDomain
import ru.renrevia.screen.order.delivery.data.model.AutoDestCoordsApi
import ru.renrevia.screen.order.delivery.data.model.toDomain
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.AutoDestMapLoadState
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

class DeliveryRepositoryImpl(
    private val cityDAO: CityDAO,
    private val sharedPreferences: ISharedPreferenceManager,
    private val apiClient: RenreviaRuApiClient,
    private val autoDestDao: AutoDestDao,
    private val profileDAO: ProfileDAO,
    private val resourceManager: ResourceManager
) : DeliveryRepository {

    /**
     * Last state built from a server response, saved before distance filtering so the full point
     * list can be filtered again later. It is null until the first server response arrives, and
     * while it is null applyFiltersForAutoDests and applyAutoDestDistanceFilter emit nothing.
     */
    private var autoDestMapLoadState: AutoDestMapLoadState? = null

    /**
     * A PublishSubject, so a subscriber only receives states emitted after it subscribes.
     */
    private val autoDestForRegionSubject: PublishSubject<AutoDestMapLoadState> =
        PublishSubject.create<AutoDestMapLoadState>()

    override fun getAutoDestHistory(forCurrentCity: Boolean): Single<List<AutoDestModel>> =
        cityDAO
            .getCurrentCity()
            ?.id
            .let { cityId ->
                apiClient.autoDestClient.getHistory()

                    .map {
                        it.filter {
                            // With forCurrentCity false every item is kept. With it true, an item
                            // is kept only when its cityId equals the current city id, and when
                            // there is no current city only items whose cityId is null are kept.
                            !(forCurrentCity && it.cityId != cityId)
                        }
                    }

                    .map {
                        it.map {
                            it.toDomain()
                        }
                    }
            }

    override fun autoDestForRegionChangeObservable(): Observable<AutoDestMapLoadState> =
        autoDestForRegionSubject

    override fun applyFiltersForAutoDests(
        bounds: LatLngBoundsWrapper,
        cashless: Boolean?,
        eDrugOnly: Boolean?,
        location: LocationDomainEntity?
    ): Flowable<AutoDestMapLoadState> {
        // Re-emits the last server state with loading set to true so the map can show progress
        // while the new request runs.
        autoDestMapLoadState?.also {
            autoDestForRegionSubject.onNext(
                it.copy(
                    loading = true
                )
            )
        }

        return getAutoDestForRegion(bounds, cashless, eDrugOnly, location)
    }

    override fun getAutoDestForRegion(
        bounds: LatLngBoundsWrapper,
        cashless: Boolean?,
        eDrugOnly: Boolean?,
        location: LocationDomainEntity?
    ): Flowable<AutoDestMapLoadState> =
        Flowable.merge(
            autoDestDao
                .getAutoDests(
                    bounds.value.northeast.latitude,
                    bounds.value.northeast.longitude,
                    bounds.value.southwest.latitude,
                    bounds.value.southwest.longitude
                )
                .map{
                    it.map {
                        it.toDomain()
                    }
                        .run {
                            getAutoDestForState(this, location)
                        }
                        .let {
                            // Ids filtered out by distance are dropped here, so this state carries
                            // no removeMarkers.
                            AutoDestMapLoadState(it.first, loading = true)
                        }
                }
                .toFlowable(),

            requestNearestFromServer(bounds, cashless, eDrugOnly, location).toFlowable()
        )


    private fun requestNearestFromServer(
        bounds: LatLngBoundsWrapper,
        cashless: Boolean? = null,
        eDrugOnly: Boolean? = null,
        location: LocationDomainEntity? = null
    ): Single<AutoDestMapLoadState> =
        getPointList(bounds, cashless, null, eDrugOnly)
            .flatMap { coors ->
                createAutoDestMapLoadState(coors, location, bounds)
            }

    private fun getPointList(
        bounds: LatLngBoundsWrapper,
        cashless: Boolean? = null,
        exBounds: LatLngBoundsWrapper? = null,
        eDrugOnly: Boolean? = null
    ): Single<List<AutoDestCoordsApi>> {
        // The corners are passed in the order northeast latitude, southwest longitude, southwest
        // latitude, northeast longitude, which differs from the order used for the DAO queries.
        return apiClient
            .autoDestClient
            .getPointList(
                cashless,
                bounds.value.northeast?.latitude,
                bounds.value.southwest?.longitude,
                bounds.value.southwest?.latitude,
                bounds.value.northeast?.longitude,

                exBounds?.value?.northeast?.latitude,
                exBounds?.value?.southwest?.longitude,
                exBounds?.value?.southwest?.latitude,
                exBounds?.value?.northeast?.longitude,
                eDrugOnly
            )
    }

    private fun createAutoDestMapLoadState(
        coors: List<AutoDestCoordsApi>,
        location: LocationDomainEntity?,
        bounds: LatLngBoundsWrapper
    ): Single<AutoDestMapLoadState> = autoDestDao
        .insertAutoDests(coors
            .map {
                it.toDb()
            })
        .toSingle {
            coors
                .map {
                    it.toDomain()
                }
        }
        .flatMap { autoDestsApi ->
            autoDestDao.getAutoDests(
                bounds.value.northeast.latitude,
                bounds.value.northeast.longitude,
                bounds.value.southwest.latitude,
                bounds.value.southwest.longitude
            )
                .map {
                    Pair(autoDestsApi, it)
                }
        }
        .map {
            val autoDestsApi = it.first
            val autoDestsDb = it.second

            // Points stored locally but no longer returned by the server
            val idAutoDestsToDelete = autoDestsDb
                .map {
                    it.id
                }
                .run {
                    // List minus removes every occurrence of each server id. For example, stored
                    // ids [a, b, c] and server ids [a, c] give [b].
                    this - autoDestsApi.mapNotNull { it.id }
                }
            if (idAutoDestsToDelete.isNotEmpty()) {
                autoDestDao.deleteAutoDests(idAutoDestsToDelete)
            }

            AutoDestMapLoadState(autoDestsApi, idAutoDestsToDelete)
                .also {
                    // Cached before distance filtering, so applyAutoDestDistanceFilter can filter
                    // the complete server list again.
                    autoDestMapLoadState = it
                }

        }
        .map {
            val newState = getAutoDestForState(it.autoDests, location).let { autoDests ->
                it.copy(
                    autoDests = autoDests.first,
                    removeMarkers = ArrayList<String>().apply {
                        addAll(it.removeMarkers)
                        addAll(autoDests.second)
                    }
                )
            }
            autoDestForRegionSubject.onNext(newState)
            newState
        }

    override fun searchAutoDestByPhrase(
        phrase: String,
        cashless: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<List<AutoDestModel>> =
        apiClient.autoDestClient.searchByPhrase(phrase, cashless, page, pageSize).map { coorsResponse ->
            coorsResponse.data?.map { coors ->
                coors.toDomain()
            }
        }

    private var fullCart: FullCartResponse? = null

    override fun getOrderDetail(): Single<FullCartResponse> =
        apiClient.cartClient.getCart()
            .map {
                // Kept so that hasEdrugItemsInCart can answer without a new request.
                fullCart = it
                it
            }

    override fun createNewOrder(needCall: Boolean, mnogoRuCardId: String?): Single<NewOrder> {
        val profile = profileDAO.getProfileDb()
        val body = NewOrderBody(
            profile?.email,
            false,
            needCall,
            "",
            mnogoRuCardId,
            if (resourceManager.getBoolean(R.bool.is_tablet)) "AndroidTablet" else "AndroidPhone"
        )
        return apiClient
            .orderClient
            .createNewOrder(body)
            .map {
                it.toDomain()
            }
    }

    private var cashlessFilterActive = false

    override fun getAppliedAutoDestCashlessFilter() = cashlessFilterActive

    override fun setAutoDestCashlessFilter(active: Boolean) {
        cashlessFilterActive = active
    }

    private var edrugOnlyFilterActive = false

    override fun getAppliedAutoDestEDrugOnlyFilter(): Boolean = edrugOnlyFilterActive

    override fun setAutoDestEDrugOnlyFilter(active: Boolean) {
        edrugOnlyFilterActive = active
    }

    /**
     * Holds MAX_DISTANCE_FILTER_VALUE until set, which turns off distance filtering in
     * getAutoDestForState.
     */
    private var distanceFilter = MAX_DISTANCE_FILTER_VALUE

    override fun getAppliedAutoDestDistanceFilter() = distanceFilter

    override fun setAutoDestDistanceFilter(distance: Int) {
        distanceFilter = distance
    }

    /**
     * Filtering reads the distanceFilter field rather than the distance argument, so
     * setAutoDestDistanceFilter must be called first for a new distance to take effect. The
     * argument is only passed into the emitted state. removeMarkers here holds only the ids
     * filtered out by distance.
     */
    override fun applyAutoDestDistanceFilter(distance: Int, location: LocationDomainEntity) {
        autoDestMapLoadState?.also {
            getAutoDestForState(it.autoDests, location).let { autoDests ->
                autoDestForRegionSubject.onNext(
                    AutoDestMapLoadState(
                        autoDests.first,
                        autoDests.second,
                        it.loading,
                        distance
                    )
                )
            }
        }
    }

    private fun getAutoDestForState(
        autoDests: List<AutoDestCommon>,
        location: LocationDomainEntity?
    ): Pair<List<AutoDestCommon>, List<String>> {
        // When there is no location, or the filter is at MAX_DISTANCE_FILTER_VALUE, every point is
        // kept and the list of removed ids is empty.
        val filteredByDistanceAutoDests = if (location == null || distanceFilter == MAX_DISTANCE_FILTER_VALUE) {
            autoDests
        } else {
            getFilteredByDistance(autoDests, location)
        }
        val filteredOutAutoDests = autoDests.filter {
            // Points are matched by id, which costs one scan of the kept list for each point.
            // Points with a null id are left out of the returned id list.
            !filteredByDistanceAutoDests.any { filteredAutoDest ->
                filteredAutoDest.id == it.id
            }
        }
        return Pair(filteredByDistanceAutoDests, filteredOutAutoDests.mapNotNull { it.id })
    }

    private fun getFilteredByDistance(
        autoDests: List<AutoDestCommon>,
        location: LocationDomainEntity
    ) = autoDests
        .filter {
            val distanceMinutes = getDistanceBetweenPoints(
                Pair(location.latitude, location.longitude),
                Pair(it.latitudeNum?:0.0, it.longitudeNum?:0.0)
            )
            // The value is compared in kilometres against distanceFilter × 5 / 60. For example, a
            // filter of 12 gives 60 / 60 = 1.0 km, and a filter of 21 gives 105 / 60 = 1.75 km.
            distanceMinutes < (distanceFilter * 5).toDouble() / 60
        }

    // Great-circle distance in kilometres
    private fun getDistanceBetweenPoints(
        point1: Pair<Double, Double>,
        point2: Pair<Double, Double>
    ): Double {
        // Spherical law of cosines: the arc angle in degrees is multiplied by the kilometres per
        // degree. Rounding can push the acos argument just past 1 for near-identical points,
        // so the argument is kept within [-1, 1].
        return rad2deg(
            acos(
                ((sin(deg2rad(point1.first)) * sin(deg2rad(point2.first))) +
                        (cos(deg2rad(point1.first)) *
                                cos(deg2rad(point2.first)) *
                                cos(deg2rad(point1.second - point2.second)))).coerceIn(-1.0, 1.0)
            )
        ) * 111.18957696000001
    }

    private fun rad2deg(x: Double) =
        x * 180 / PI

    private fun deg2rad(x: Double) =
        x * PI / 180

    override fun clearFilters() {
        cashlessFilterActive = false
        edrugOnlyFilterActive = false
        distanceFilter = MAX_DISTANCE_FILTER_VALUE
    }

    /**
     * Returns false until getOrderDetail has succeeded, and also when the cart has no edrugItems
     * list.
     */
    override fun hasEdrugItemsInCart(): Boolean =
        fullCart?.edrugItems?.isNotEmpty() ?: false

    override fun loadDetailAutoDest(autoDestId: String) =
        apiClient.autoDestClient.getAutoDestById(autoDestId).map {
            it.toDomain()
        }

    companion object {
        /**
         * Works as a sentinel: when distanceFilter equals this value, getAutoDestForState applies
         * no distance filtering. clearFilters restores it.
         */
        const val MAX_DISTANCE_FILTER_VALUE = 22
    }
}
