/*
 * Runs a city picker screen as a small state machine: a BehaviorSubject holds the list state, and
 * each state's handler returns a Single whose value is pushed back as the next state. Refresh
 * calls, debounced search text and taps on the by-location row reach that machine through
 * PublishSubjects. A second subscription to the same state debounces it and publishes progress,
 * content and error flags plus the item list through LiveData. Tapping a city saves it through the
 * interactor and then fires a one-shot finish event, while the location flow only reports the city
 * it finds.
 */
package ru.renrevia.city.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.PermissionWrapperActivity
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.data.converter.toDomain
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.model.City
import ru.renrevia.utils.extensions.applySingleSchedulers

/**
 * Takes the data source, location access and permission checks as constructor arguments, so the
 * screen's logic can run with other implementations of them.
 */
class CityViewModel(private val interactor: CityInteractor,
                    private val locationWrapper: LocationWrapper,
                    private val permissionWrapper: PermissionWrapperActivity) : BaseViewModel() {

    //@formatter:off
    private val state: BehaviorSubject<CityListState> = BehaviorSubject.createDefault(CityListState.Loading)
    /**
     * A PublishSubject keeps nothing, so a refresh sent while the state is Loading or Refreshing
     * has no listener and is dropped.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Fed by every queryText change but only listened to in the Idle state, where it is debounced
     * by 600 ms.
     */
    private val querySearch: PublishSubject<String> = PublishSubject.create()
    /**
     * Each tap on the location row emits here and starts one permission, location and city lookup.
     */
    private val byLocation: PublishSubject<Unit> = PublishSubject.create()

    /**
     * The first entry of a rendered list is always the location row, followed by one item per
     * city.
     */
    val items = MutableLiveData<List<BaseViewModel>>()
    /**
     * The starting values match the Loading state until the first debounced render overwrites
     * them.
     */
    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = true }

    val finishCitySelection = SingleLiveEvent<Unit>()
    val back = SingleLiveEvent<Unit>()

    /**
     * Read directly when a search result arrives, so a stale result for older text can be
     * detected.
     */
    val queryText = MutableLiveData<String>()

    //@formatter:on

    val locationNotAllowed = SingleLiveEvent<Unit>()
    val byLocationError = SingleLiveEvent<Unit>()
    /**
     * Carries the looked-up city only; this class does not save it.
     */
    val foundLocation = SingleLiveEvent<City>()

    init {
        // Forwards every change of the search text into querySearch.
        queryText.observe(this, Observer {
            querySearch.onNext(it)
        })

        // flatMapSingle lets several taps run lookups side by side, each mapped to one
        // ByLocationState.
        disposable += byLocation.flatMapSingle {
            permissionWrapper.checkOrRequest().flatMap { isGranted ->
                if (isGranted) {
                    // If the location request ends with no value, toSingle substitutes None, so
                    // the Error branch runs.
                    locationWrapper.requestLocation().map { it.toOption() }
                            .toSingle(None)
                            .flatMap<ByLocationState> { location ->
                                if (location is Some) {
                                    interactor.getCity(latitude = location.value.latitude, longitude = location.value.longitude)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map<ByLocationState> { ByLocationState.FoundCity(it.toDomain()) }
                                } else {
                                    Single.just<ByLocationState>(ByLocationState.Error)
                                }
                            }
                } else {
                    Single.just<ByLocationState>(ByLocationState.LocationNotAllowed)
                }
            }.onErrorReturn {
                ByLocationState.Error
            }
        }.subscribe({
            when (it) {
                ByLocationState.LocationNotAllowed -> {
                    locationNotAllowed.call()
                }

                is ByLocationState.FoundCity -> {
                    foundLocation.postValue(it.city)
                }

                ByLocationState.Error -> {
                    byLocationError.call()
                }
            }
        }, {
            handleError(it)
        })

        // distinctUntilChanged stops a state equal to the current one from restarting its handler,
        // and switchMap disposes the old handler when a new state arrives. A typical pass is
        // Loading, then Idle with the items, then Refreshing after a refresh, then Idle again.
        // onErrorReturn turns a failing handler into the Error state instead of ending the loop.
        disposable += state
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap { oldState ->

                    (when (oldState) {
                        CityListState.Loading -> {
                            loadInitial()
                        }

                        CityListState.Error -> {
                            subscribeErrorState()
                        }

                        is CityListState.Content.Idle -> {
                            subscribeIdle(oldState)
                        }

                        is CityListState.Content.Refreshing -> {
                            subscribeRefreshing(oldState)
                        }
                    })
                            .toObservable().onErrorReturn { CityListState.Error }
                }
                .subscribe({
                    state.onNext(it)
                }, {
                    handleError(it)
                })

        // The 200 ms debounce collapses short-lived states. The list is posted only in Idle, so it
        // stays visible while refreshing.
        disposable += state
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listState ->
                    isContent.postValue(listState is CityListState.Content)
                    isError.postValue(listState is CityListState.Error)
                    isRefreshing.postValue(listState is CityListState.Content.Refreshing)
                    isProgress.postValue(listState is CityListState.Loading)
                    if (listState is CityListState.Content.Idle) {
                        val supportedCities = listState.items
                        // The location row is rebuilt on each Idle render, and its click is wired
                        // to byLocation.
                        val view = CityByLocationItemViewModel().apply {
                            click.observeForever {
                                byLocation.onNext(Unit)
                            }
                        }
                        items.postValue(listOf(view) + supportedCities)
                    }
                }, {
                    handleError(it)
                })
    }

    /**
     * Loads the unfiltered list and marks the saved city through createItem.
     */
    private fun loadInitial() = interactor.getCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<CityListState> { citiesData ->
                val cities = citiesData.map { it.toDomain() }
                val supportedCities = cities.map {
                    createItem(it)
                }
                CityListState.Content.Idle(supportedCities)
            }

    /**
     * Waits for the next refresh and moves to Loading. firstOrError turns that first emission into
     * the Single's result.
     */
    private fun subscribeErrorState() = refresh
            .map<CityListState> { CityListState.Loading }
            .firstOrError()

    // Start new query search or refresh
    private fun subscribeIdle(oldState: CityListState.Content) =
            Observable.merge(
                    refresh.map<CityListState> { CityListState.Content.Refreshing(oldState.items, oldState.query) },
                    querySearch
                            .debounce(600, TimeUnit.MILLISECONDS)
                            .distinctUntilChanged()
                            .map<CityListState> { CityListState.Content.Refreshing(oldState.items, it) })
                    .firstOrError()

    // Stop or complete query search or refresh
    private fun subscribeRefreshing(oldState: CityListState.Content) =
            interactor.getCities(oldState.query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map<CityListState> { citiesData ->
                        when {
                            // If the text changed while the fetch ran, the result is discarded and
                            // a new Refreshing state with the current text fetches again. For
                            // example, a result for "Mos" arriving when the field reads "Mosc"
                            // leads to a new fetch for "Mosc".
                            oldState.query != queryText.value -> {
                                CityListState.Content.Refreshing(oldState.items, queryText.value)
                            }
                            else -> {
                                // Results are only shown when they match the current text.
                                val supportedCities = citiesData.map { createItem(it.toDomain()) }
                                CityListState.Content.Idle(supportedCities, oldState.query)
                            }
                        }
                    }

    fun refresh() {
        // Only acted on in the Error or Idle state. The flag set below is overwritten by the next
        // rendered state.
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    fun back() = back.call()

    private fun createItem(city: City): CityItemViewModel {
        // Asks the interactor for the saved city once per item and compares ids. A null saved city
        // leaves every item unmarked.
        val isSelectedCity = city.id == interactor.getSelectedCity()?.id
        return CityItemViewModel(city, if (isSelectedCity) R.drawable.ic_done_vector else null).apply {
            click.observe(this@CityViewModel,
                    Observer {
                        cityConfirmed(city)
                    })
        }
    }

    /**
     * Shows progress while the save runs, fires finishCitySelection on success and passes failures
     * to handleError.
     */
    fun cityConfirmed(city: City) {
        disposable += interactor.saveSelectedCity(city).applySingleSchedulers()
                .doOnSubscribe { isProgress.postValue(true) }
                .doAfterTerminate { isProgress.postValue(false) }
                .subscribe({
                    finishCitySelection.call()
                }, {
                    handleError(it)
                })
    }
}
