/*
 * Drives the filter screen: it loads filter models from FilterInteractor, wraps each in an item
 * view model, and combines them with the product-count result into a FilterScreenState that is
 * pushed into LiveData fields for the view. Two Rx chains are set up in init. Any change of filter
 * criteria or slim products emits into the refresh subject. Each refresh emission, plus one at
 * start, reloads the filters through switchMap, which drops an older load once a newer one begins.
 * User actions arrive as public methods that fire SingleLiveEvents, and init observes these to
 * clear filters or navigate back.
 */
package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterCountResult
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers

/**
 * Реализация логики экрана фильтрации
 */
internal class FilterViewModelImpl(
    private val filterInteractor: FilterInteractor
) : BaseViewModel(), FilterViewModel {
    /**
     * Reload trigger, fed by refresh() and by every filter or slim-product change; each emission
     * restarts the load chain built in init.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()

    // Отображаемые на экране элементы
    override val items: MutableLiveData<List<FilterItemViewModel>> = MutableLiveData()

    // Клики по фильтру
    override val filterClick: SingleLiveEvent<FilterModel> = SingleLiveEvent()

    // Флаг отображения кнопки сброса фильтров
    override val showClear: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(value = false)

    // Флаг отображения кнопки применения фильтров
    override val showConfirm: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(value = false)

    // Флаг отображения процесса фильтрации
    override val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(
        value = true)

    // Событие возврата на экран каталога без применения отобранных фильтров
    override val backEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Клик по иконке возврата назад
    override val backClick: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Клик по кнопке применения фильтров
    override val confirm: SingleLiveEvent<Unit> = SingleLiveEvent()

    // Событие сброса фильтров
    override val clearFilter: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Product count from the last Idle state; it is -1 when the city was not found.
     */
    override val offers: MutableLiveData<Int> = MutableLiveData()

    init {
        // Clearing only resets the interactor's filters; no refresh is posted from here.
        clearFilter.observe(this, Observer {
            filterInteractor.clearProductFilters()
        })

        // Filters are reset before backEvent fires, so the catalog screen is reached without the
        // selected filters.
        backClick.observe(this, Observer {
            filterInteractor.clearProductFilters()
            backEvent.call()
        })

        // Each change becomes a refresh tick; an error goes to handleError and ends this
        // subscription.
        disposable += observeFiltersChanged()
            .applyObservableSchedulers()
            .subscribe({ refresh.onNext(Unit) }, this::handleError)

        // startWith makes the first load run without waiting for a tick, switchMap disposes a
        // running load when a new tick arrives, and distinctUntilChanged drops a state equal to
        // the previous one, such as two Loading objects in a row.
        disposable += refresh
            .startWith(Unit)
            .switchMap { applyProductsFilters() }
            .distinctUntilChanged()
            .applyObservableSchedulers()
            .subscribe(this::applyToViewModel, this::handleError)
    }

    /**
     * Items in the current list are cleared before the base cleanup runs.
     */
    override fun onCleared() {
        items.value?.forEach { it.onCleared() }
        super.onCleared()
    }

    /**
     * Подписка на изменения критериев фильтрации
     */
    private fun observeFiltersChanged(): Observable<Unit> = filterInteractor.observeFiltersChanged()
        .map {
            // As soon as the criteria change, progress is shown and both buttons are hidden until
            // a new state arrives; the lambda's value is Unit.
            isProgress.postValue(true)
            showConfirm.postValue(false)
            showClear.postValue(false)
        }
        .switchMap {
            // Only the slim-products stream for the latest criteria change is followed.
            filterInteractor.observeSlimProductsChanged()
        }
        .map { Unit }

    /**
     * Загрузка данных для выбора фильтров
     *
     * @return поток результатов загрузки элементов фильтрации
     */
    private fun applyProductsFilters(): Observable<FilterScreenState> = restoreProductsFilters()
        .flatMap { (models, isUsedFilter) ->
            observeFilterUserSelection(models, isUsedFilter)
        }
        .onErrorReturn {
            // The error is turned into a state inside the inner stream, so the outer refresh chain
            // stays subscribed for later ticks.
            handleError(it)
            FilterScreenState.Error
        }

    /**
     * Pairs the item view models with a flag that is true if any model uses static or interval
     * filters.
     */
    private fun restoreProductsFilters(): Observable<Pair<List<FilterItemViewModel>, Boolean>> =
        filterInteractor.restoreProductsFilters()
            .applyObservableSchedulers()
            .map { filterModels ->
                filterModels.map { createVm(it) } to
                        filterModels.any { filterModel ->
                            filterModel.isUsedStaticFilters || filterModel.isUsedIntervalFilters
                        }
            }

    /**
     * Создание ViewModel элемента для отображения на экране фильтрации
     */
    private fun createVm(item: FilterModel): FilterItemViewModel {
        val itemVM = FilterItemViewModel(item)

        // A click on an item is forwarded as its source model through filterClick.
        itemVM.click.observe(this, Observer {
            filterClick.postValue(item)
        })

        return itemVM
    }

    /**
     * Подписка на результат подсчёта товаров по выбранным фильтрам
     */
    private fun observeFilterUserSelection(
        models: List<FilterItemViewModel>,
        appliedFilterExist: Boolean = true
    ): Observable<FilterScreenState> =
        filterInteractor.observeFilterCountResult()
            .map { result ->
                when (result) {
                    // Progress becomes Loading, which applyToViewModel shows as the progress
                    // indicator.
                    FilterCountResult.Progress -> FilterScreenState.Loading
                    is FilterCountResult.CityNotFound -> {
                        // With no city, city selection is requested and the items are shown with
                        // count -1 and both buttons hidden.
                        openCitySelectEvent.call()
                        FilterScreenState.Idle(models, -1, false, false)
                    }
                    is FilterCountResult.Data -> {
                        // Confirm needs an applied filter and a non-negative count. For example, a
                        // count of 0 with filters applied allows confirm, while -1 does not. Clear
                        // depends only on whether filters are applied.
                        val appliedExist = filterInteractor.isAppliedFilterExist()
                        FilterScreenState.Idle(
                            values = models,
                            productCount = result.itemCount,
                            canConfirm = appliedExist && result.itemCount >= 0,
                            canClear = appliedExist
                        )
                    }
                }
            }

    /**
     * Применение полученного результата к ViewModel
     */
    private fun applyToViewModel(screenState: FilterScreenState) {
        when (screenState) {
            is FilterScreenState.Idle -> {
                // The previous items are cleared before the new list replaces them.
                items.value?.forEach { it.onCleared() }

                isProgress.postValue(false)
                offers.postValue(screenState.productCount)
                showConfirm.postValue(screenState.canConfirm)
                items.postValue(screenState.values)
                showClear.postValue(screenState.canClear)
            }
            else -> {}
        }

        // These two lines run for every state: Idle turns both progress and error off, Loading
        // turns progress on, and Error turns the error flag on.
        isProgress.postValue(screenState is FilterScreenState.Loading)
        isError.postValue(screenState is FilterScreenState.Error)
    }

    /**
     * Пересчитать количество товаров, соответствующее пользовательскому отбору фильтров
     */
    override fun refresh() {
        // The tick is sent first, and progress is shown at once rather than waiting for the
        // Loading state.
        refresh.onNext(Unit)
        isProgress.postValue(true)
    }

    /**
     * Сбросить все выбранные пользователем фильтры
     */
    override fun clearFilter() {
        clearFilter.call()
    }

    /**
     * Сбросить все выбранные пользователем фильтры и вернуться назад
     */
    override fun backClick() {
        backClick.call()
    }

    /**
     * Применить
     */
    override fun confirm() {
        // The analytics event is logged before the confirm event is emitted.
        Analytics.logEvent(Event.FILTERS_SHOW_OFFERS_CLICK)
        confirm.call()
    }

    /**
     * States emitted by the load chain; because Idle is a data class, distinctUntilChanged
     * compares it by its fields.
     */
    sealed class FilterScreenState {
        object Loading : FilterScreenState()

        object Error : FilterScreenState()

        data class Idle(
            val values: List<FilterItemViewModel>,
            val productCount: Int,
            val canConfirm: Boolean,
            val canClear: Boolean
        ) : FilterScreenState()
    }
}
