/*
 * Loads the delivery points of the current city, filters them by a debounced search phrase and
 * posts item view models to the screen. The init pipeline takes the city, then for each search
 * query, starting with an empty one, reuses the city's list from the cache or fetches it once by
 * the city's area rectangle. Region changes from the interactor skip the cache and refilter by the
 * current phrase. Each new list detaches the previous item models before building new ones, whose
 * click and review events are forwarded to the screen's one-shot events.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.rx
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyFlowableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.hmsgms.getAsBounds
import ru.renrevia.utils.hmsgms.LatLngBoundsWrapper

class OrderDeliveryListViewModel(
    private val deliveryInteractor: DeliveryInteractor,
    private val locationWrapper: LocationWrapper
) : BaseViewModel() {

    val isSearchOpen = MutableLiveData<Boolean>().putValue(false)
    val searchQuery = MutableLiveData<String>()

    val items = MutableLiveData<List<Any>?>()
    val openMapEvent = SingleLiveEvent<Unit>()
    val select = SingleLiveEvent<AutoDestCommon>()
    val backEvent = SingleLiveEvent<Unit>()
    val openFilialsEvent = SingleLiveEvent<Unit>()
    val openFiltersEvent = SingleLiveEvent<Unit>()
    val openReviewsListEvent = SingleLiveEvent<AutoDestCommon>()

    val city = MutableLiveData<City>()

    /**
     * Keyed by city id and cleared before every refetch, so it holds at most one city's list at a
     * time.
     */
    val cache = mutableMapOf<String, List<AutoDestCommon>?>()

    private var itemModels: List<AutoDestViewModel> = emptyList()

    init {

        disposable += deliveryInteractor
            .currentCity()
            .toFlowable()
            .flatMap { city ->

                this.city.postValue(city)

                // Starting with "" shows the full list before any typing. Typing "ab" then "abc"
                // within 500 ms emits only "abc" after the pause.
                searchQuery
                    .rx(this)
                    .distinctUntilChanged()
                    .debounce(500, TimeUnit.MILLISECONDS)
                    .startWith("")
                    .flatMapSingle { query ->
                        // Pharmacies of the city are loaded once and then filtered locally by the query
                        if (cache[city.id] == null || cache[city.id]?.isEmpty() == true) {
                            // An empty cached list counts as missing, so a city with no points is
                            // fetched again on every query.
                            cache.clear()
                            findPharmacies(null, city).applySingleSchedulers().map {
                                cache[city.id] = it
                                query to it
                            }
                        } else Single.just(query to cache[city.id])
                    }
            }
            .applyFlowableSchedulers()
            .subscribe(::proceedAutoDestData, ::handleError)

        // This result replaces the shown list but is not written to the cache, so the next query
        // still filters the cached city list.
        disposable += deliveryInteractor.autoDestForRegionChangeObservable()
            .applyObservableSchedulers()
            .subscribe({
                val phrase = searchQuery.value ?: ""
                proceedAutoDestData(phrase to it.autoDests)
            }, ::handleError)
    }

    private fun proceedAutoDestData(data: Pair<String, List<AutoDestCommon>?>) {
        val (phrase, items) = data
        // Old models must stop reporting to this owner, or clicks on discarded items would still
        // fire select events.
        itemModels.forEach {
            it.clickEvent.removeObservers(this)
            it.openReviewsList.removeObservers(this)
        }
        // A null source list posts null rather than an empty list.
        val models = items?.filter { it.passFilter(phrase) }?.map { createItem(it) }
        itemModels = models ?: emptyList()
        this.items.postValue(models)
    }

    fun findPharmacies(
        phrase: String?,
        city: City
    ): Single<List<AutoDestCommon>> {

        val cityBounds = city.areaRectangle?.getAsBounds()

        // A null phrase with an area rectangle searches the region. A non-null phrase searches by
        // text. A null phrase on a city without a rectangle yields an empty list, which the init
        // pipeline treats as a cache miss on every query.
        return when {
            phrase == null && cityBounds != null -> searchPharmaciesForRegion(
                LatLngBoundsWrapper(
                    cityBounds
                )
            )
            phrase != null -> searchAutoDestByPhrase(phrase)
            else -> Single.just(emptyList())
        }
    }

    private fun searchPharmaciesForRegion(cityBounds: LatLngBoundsWrapper): Single<List<AutoDestCommon>> {

        // firstOrError keeps only the first emission of the region stream and errors if it
        // completes empty.
        return deliveryInteractor.showPharmaciesForRegion(
            bounds = cityBounds,
            cashless = deliveryInteractor.getAppliedAutoDestCashlessFilter(),
            eDrugOnly = deliveryInteractor.getAppliedAutoDestEDrugOnlyFilter(),
            location = locationWrapper.getCurrentLocation()
        ).map { it.autoDests.map { autoDest -> autoDest } }.firstOrError()
    }

    private fun searchAutoDestByPhrase(phrase: String): Single<List<AutoDestCommon>> {

        return deliveryInteractor
            .searchAutoDestByPhrase(
                phrase
            )
            .map { list -> list.map { it } }
    }

    private fun createItem(autoDest: AutoDestCommon): AutoDestViewModel {


        val model = AutoDestViewModel(autoDest)
        // Both observers use this view model as lifecycle owner, and null values are ignored.
        model.clickEvent.observe(this, {

            if (it != null) {

                Analytics.logEvent(Event.PHARMACIES_LIST_SELECT, bundleOf("id" to autoDest.id))
                select.postValue(autoDest)
            }
        })

        model.openReviewsList.observe(this, {

            if (it != null) {
                openReviewsListEvent.postValue(it)
            }
        })

        return model
    }

    fun backClick() = backEvent.call()

    fun openMap() = openMapEvent.call()

    /**
     * The analytics event is logged before the screen is asked to open the district choice.
     */
    fun changeLocation() {

        Analytics.logEvent(Event.PHARMACIES_CHANGE_DISTRICT_CLICK)
        openFilialsEvent.call()
    }

    fun changeFilters() {

        Analytics.logEvent(Event.PHARMACIES_LIST_FILTER_CLICK)
        openFiltersEvent.call()
    }
}
