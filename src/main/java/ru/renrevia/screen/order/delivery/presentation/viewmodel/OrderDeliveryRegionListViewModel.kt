/*
 * Backs a searchable list of delivery cities, fetched through the delivery interactor once at
 * construction and again for each new query text. Each returned city is wrapped in a row view
 * model, and a click on that row posts the city to itemSelect. queryText feeds querySearch, and
 * the newest query replaces any lookup still running, so items holds the result of the latest
 * search. Lookups run on the io scheduler and results are handled on the main thread. Both
 * subscriptions are added to disposable.
 */
package ru.renrevia.screen.order.delivery.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.data.converter.toDomain
import ru.renrevia.city.domain.model.City
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor

class OrderDeliveryRegionListViewModel(
    private val deliveryInteractor: DeliveryInteractor
) : BaseViewModel() {

    val queryText = MutableLiveData<String>()
    /**
     * Carries LiveData query changes into Rx so that switchMapMaybe can drop stale lookups.
     */
    private val querySearch = PublishSubject.create<String>()

    init {
        queryText.observe(this) {
            querySearch.onNext(it)
        }
    }

    /**
     * Registers a click observer on every row it builds, so rows from a list being replaced must
     * have that observer removed, as the search subscriber does.
     */
    private fun createItem(city: City): OrderDeliveryRegionListItemViewModel {
        val item = OrderDeliveryRegionListItemViewModel(
            OrderDeliveryRegionListItemViewModel.Type.Item(
                city
            )
        )
        item.clickEvent.observe(this) {
            it?.let {
                itemSelect.postValue(city)
            }
        }
        return item
    }

    val items = MutableLiveData<List<OrderDeliveryRegionListItemViewModel>>()

    val backEvent = SingleLiveEvent<Unit>()
    val itemSelect = SingleLiveEvent<City>()

    init {
        OrderDeliveryRegionListItemViewModel(OrderDeliveryRegionListItemViewModel.Type.Auto)
    }

    /**
     * Kept below items and itemSelect because initializers run in textual order, so both exist
     * before this block runs. The initial fetch runs at construction, and queryText has no value
     * yet, so the query passed is null; each later query text fetches the list again.
     */
    init {
        disposable += deliveryInteractor.getCities(queryText.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { cities ->
                cities
                    .map { city -> createItem(city.toDomain()) }
            }
            .subscribe({ list, err ->
                err?.let { handleError(it) } ?: run {
                    items.postValue(list)
                }
            })
        // switchMapMaybe disposes the previous lookup when a new query arrives. An error is passed
        // to handleError and then turned into completion, so a failed request posts no list but
        // the search stream stays alive for later queries.
        disposable += querySearch
            .switchMapMaybe { query ->
                deliveryInteractor.getCities(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleError(it) }
                    .toMaybe()
                    .onErrorComplete()
            }
            .map { cities ->
                cities
                    .map { city -> createItem(city.toDomain()) }
            }
            .subscribe { list ->
                items.value?.forEach { it.clickEvent.removeObservers(this) }
                items.postValue(list)
            }
    }

    fun backClick() {
        backEvent.call()
    }
}
