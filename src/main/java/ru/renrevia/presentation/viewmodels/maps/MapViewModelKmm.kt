/*
 * Base view model for a pharmacy map screen: it holds filter, region, selection and search state
 * in Kotlin flows, loads pharmacy points for the visible or filtered area, and turns them into map
 * markers and a query-filtered list. The view reports each shown region through setLastShowRegion,
 * and after a 500 ms pause loadPharmacyList fetches points into currentPoints. Every change of
 * currentPoints rebuilds the markers and reapplies the current text query. Choosing a pharmacy
 * stores it through AutoDestRepository and SharedPreferenceManager and then emits backEvent.
 * onInit must run first, because it wires these flows and the search callbacks.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.feature.core.data.repository.AutoDestRepository
import ru.renrevia.data.maps.repository.PharmacyRepository
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.PharmacyInfoModel
import ru.renrevia.domain.core.models.search.SearchYandexItem
import ru.renrevia.domain.maps.PharmacyModel
import ru.renrevia.domain.maps.PharmacyVT
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.compareAndGet
import ru.renrevia.utils.extentions.getAsBoundingBox
import ru.renrevia.utils.extentions.getDistanceBoundingBox
import ru.renrevia.utils.managers.citymanager.ICityManager
import ru.renrevia.utils.managers.location.LocationWrapper
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.searchmanager.ISearchManager
import ru.renrevia.utils.maps.BoundingPointBox
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Every dependency is resolved from Inject.di in property initializers, so the container must be
 * configured before any subclass instance is created.
 */
abstract class MapViewModelKmm : BaseViewModel() {
    companion object {
        //значение ползунка дистанции, при котором фильтр по дистанции отключается
        const val MAX_DISTANCE_FILTER_VALUE = 22
        const val DISTANCE_INDEX = 2
    }

    private val navigationService = Inject.di.instance<IMainNavigator>()
    private val autoDestRepository = Inject.di.instance<AutoDestRepository>()
    private val pharmacyRepository = Inject.di.instance<PharmacyRepository>()
    internal val locationWrapper = Inject.di.instance<LocationWrapper>()
    private val permissionManager = Inject.di.instance<PermissionManager>()
    private val cityManager = Inject.di.instance<ICityManager>()
    internal val searchYandexManager = Inject.di.instance<ISearchManager>()
    val resourceManager = Inject.di.instance<MRString>()
    private val sharedPreferenceManager = Inject.di.instance<SharedPreferenceManager>()

    /**
     * The first argument is the distance filter and the second the cashless filter; both null
     * means no filtering, which is also what cleanInfoOnStop restores.
     */
    private val _mapFilter = MutableStateFlow(MapFilter(null, null))
    val mapFilter = _mapFilter.asStateFlow()

    /**
     * This has no replay, so a box emitted while nobody collects is lost.
     */
    private val _mapOnZoomDistanceFilter = MutableSharedFlow<BoundingPointBox>()
    val mapOnZoomDistanceFilter = _mapOnZoomDistanceFilter.asSharedFlow()

    private val _backEvent = MutableSharedFlow<Boolean>()
    val backEvent = _backEvent.asSharedFlow()

    /**
     * Holds the last region reported by the view; it drives the debounced reload in onInit, the
     * priority branch of startMove, the centre used by setDistanceFilter(Int), and the fallback
     * bounds of loadPharmacyList.
     */
    private val lastShowRegion = MutableStateFlow<LastShowRegion?>(null)
    private val _lastShowZoom = MutableStateFlow<Float?>(null)

    internal val _userLocation = MutableStateFlow<Point?>(null)
    val userLocation = _userLocation.asStateFlow()

    internal val _moveMapToPoint = MutableSharedFlow<Point>()
    val moveMapToPoint = _moveMapToPoint.asSharedFlow()

    /**
     * Starts at 15; startMove overwrites it with 15.5 or 9.5 as a side effect before emitting a
     * point, and the view reads it through moveMapToZoom.
     */
    internal val _moveMapToZoom = MutableStateFlow(15f)

    //регион города пользователя
    private val cityUserRegion = MutableSharedFlow<BoundingPointBox?>()

    //имя региона
    private val _cityUserName = MutableStateFlow<String?>(null)
    val cityUserName = _cityUserName.asStateFlow()

    //выбор самой аптеки
    private val selectAutoDest = MutableStateFlow<PharmacyInfoModel?>(null)

    //аптеки загружаемые при движение карты
    internal val currentPoints = MutableStateFlow<List<PharmacyModel>>(listOf())
    //уже отображённые на карте аптеки, сбрасываются при смене фильтра
    private val cashPoints = MutableStateFlow<List<PharmacyModel>>(listOf())

    /**
     * The second element copies needToUpdateMarkers at the moment of each update: it is true
     * initially and after clearCashPharmacy, and false otherwise.
     */
    private val _markers = MutableStateFlow<Pair<List<AutoDestMarker>, Boolean>>(Pair(listOf(), true))
    val markers = _markers.asStateFlow()

    /**
     * replay = 1 lets a late subscriber still get the last loaded pharmacy; cleanInfo clears that
     * replay.
     */
    private val _pharmacyInfo = MutableSharedFlow<PharmacyInfoModel>(replay = 1)
    val pharmacyInfo = _pharmacyInfo.asSharedFlow()

    private val _backOnPressClick = MutableSharedFlow<Boolean>()
    val backOnPressClick = _backOnPressClick.asSharedFlow()

    /**
     * Last pharmacy tapped on the map, used by saveSelectedAutoDest when no id is passed.
     */
    private val clickedAutoDestId = MutableStateFlow<String?>(null)

    private val _pharmacyList = MutableStateFlow<List<PharmacyVT>>(listOf())
    val pharmacyList = _pharmacyList.asStateFlow()

    private val _closePharmacyList = MutableSharedFlow<Unit>()
    val closePharmacyList = _closePharmacyList.asSharedFlow()

    internal val _yandexItemClick = MutableSharedFlow<Point>()
    val yandexItemClick = _yandexItemClick.asSharedFlow()

    internal val _yandexSearchResultList = MutableStateFlow<List<SearchYandexItem>>(listOf())
    val yandexSearchResultList = _yandexSearchResultList.asStateFlow()

    private val yandexMapSearchQuery = MutableSharedFlow<String>()

    private val query = MutableStateFlow("")
    internal val needToUpdateMarkers = MutableStateFlow(false)
    /**
     * Keeps the running load so that each new loadPharmacyList call cancels the previous request
     * before starting its own.
     */
    private val pharmacyJob = MutableStateFlow<Job?>(null)
    private val needToOpenPharmacyDialog = MutableStateFlow(false)

    //точка для перемещения карты: последний показанный регион, выбранная аптека или регион города
    val startMove = combine(
        selectAutoDest.asStateFlow(),
        cityUserRegion
    ) { selectAutoDest, userRegionBounding ->
        if (lastShowRegion.value != null) {
            // lastShowRegion is read by value and not combined, so changing it alone never
            // re-emits; it only wins when the selection or city region emits. Example: with a
            // region shown, the result is its centre at zoom 15.5.
            _moveMapToZoom.update { 15.5f }
            lastShowRegion.value?.bounding?.center
        } else {
            when {
                // A selected pharmacy moves the map to its point without changing the zoom.
                selectAutoDest != null -> selectAutoDest.point
                userRegionBounding != null -> {
                    // Without a shown region or selection, the city area centre is used at zoom
                    // 9.5; if neither exists the flow emits null.
                    _moveMapToZoom.update { 9.5f }
                    userRegionBounding.center
                }
                else -> null
            }
        }
    }

    val lastShowZoom: Float?
        get() = _lastShowZoom.value

    val moveMapToZoom: Float
        get() = _moveMapToZoom.value

    /**
     * Возвращает текущее значение флага `needToOpenPharmacyDialog` (нужно ли открывать диалог аптеки)
     * и сбрасывает его в `false`. Флаг выставляется через `setOpenPharmacyDialogFlag`.
     */
    val needToOpenPharmacyDialogFlag :Boolean get() {
        // The value is returned before it is cleared, so each setOpenPharmacyDialogFlag call is
        // seen by only one read.
        return needToOpenPharmacyDialog.value.also {
            needToOpenPharmacyDialog.value = false
        }
    }

    fun setOpenPharmacyDialogFlag(
        isValue:Boolean = true
    ) {
        needToOpenPharmacyDialog.value = isValue
    }

    fun isUserLogin() = sharedPreferenceManager.isUserLoggedIn()

    override fun onInit() {
        super.onInit()
        // The saved pharmacy is requested first, so selectAutoDest can be filled before the
        // markers start being built.
        loadSelectedAutoDest()
        onSubscriptionYandexSearch()

        launchViewModelScope {
            // filterNotNull skips clearLastShowRegion, and the 500 ms debounce turns a burst of
            // region reports into a single load for the last one.
            lastShowRegion
                .filterNotNull()
                .debounce(500L)
                .onEach { loadPharmacyList() }
                .collect()
        }

        launchViewModelScope {
            query.onEach { filterPharmacyList(it) }.collect()
        }

        launchViewModelScope {
            // map is used only for its side effects: each new point list rebuilds the markers and
            // reapplies the current query to the list.
            currentPoints.map {
                updateMarkers(it)
                filterPharmacyList(query.value)
            }.collect()
        }

        // The search manager calls these listeners outside a coroutine, so each emission is
        // wrapped in its own launch.
        searchYandexManager.setOnSearchResultClickListener { point ->
            launchViewModelScope {
                _yandexItemClick.emit(point)
            }
        }

        searchYandexManager.setSearchResultListener { list ->
            launchViewModelScope {
                _yandexSearchResultList.emit(list)
            }
        }
    }

    /**
     * Загрузка данных для дальнейшего использования
     */
    fun loadDate() {
        loadUserCityInfo()
    }

    /*
    Обработка внешних событий нужных нам изнутри
     */
    fun setQuery(text: String) {
        query.value = text
    }

    fun setSearchYandexQuery(query: String = "") {
        launchViewModelScope {
            yandexMapSearchQuery.emit(query)
        }
    }

    fun setIsCashless(isCash: Boolean) {
        // трекинг включения/выключения фильтра "безнал"
        val eventType = if (isCash) {
            EVENT_TYPE.PHARMACIES_MAP_FILTER_CARD_ACTIVATED
        } else {
            EVENT_TYPE.PHARMACIES_MAP_FILTER_CARD_DEACTIVATED
        }
        // The event is reported before the filter changes; the cache is then cleared and the
        // points are reloaded with the new cashless flag.
        Analytics.reportEvent(eventType)
        val pay_filter = if (isCash) CashPayFilter() else null
        _mapFilter.update {
            it.copy(cashPayFilter = pay_filter)
        }
        clearCashPharmacy()
        loadPharmacyList()
    }

    fun setDistanceFilter(distance: Int) {
        // dps is twice the slider value; only dps equal to 22 (slider 11) counts as the distance
        // filter being switched off.
        val dps = distance * 2
        // трекинг фильтра по дистанции
        val eventType = if (dps == MAX_DISTANCE_FILTER_VALUE) {
            EVENT_TYPE.PHARMACIES_MAP_FILTER_DISTANCE_DEACTIVATED
        } else {
            EVENT_TYPE.PHARMACIES_MAP_FILTER_DISTANCE_ACTIVATED
        }
        Analytics.reportEvent(eventType)
        _mapFilter.update {
            if (dps == MAX_DISTANCE_FILTER_VALUE) {
                MapFilter(null, it.cashPayFilter)
            } else {
                // The new DistanceFilter has no bounding yet; setDistanceFilter(box) fills it in,
                // and until then loadPharmacyList uses lastShowRegion.
                MapFilter(
                    DistanceFilter(null, distance),
                    it.cashPayFilter
                )
            }
        }

        //область вокруг центра последнего показанного региона для масштабирования карты
        val distanceKm = dps * 5000 / 60.0
        // With no region shown yet, the box is built around Point(0.0, 0.0).
        val center = lastShowRegion.value?.bounding?.center ?: Point(0.0, 0.0)
        val distanceBoundingBox = center.getDistanceBoundingBox(
            distanceKm
        )
        launchViewModelScope {
            _mapOnZoomDistanceFilter.emit(distanceBoundingBox)
        }
        // Only the cache is cleared here; no reload starts until the next region report or
        // cashless change.
        clearCashPharmacy()
    }

    /**
     * This does nothing when no distance filter is set or when it already has a bounding, so the
     * first box after a slider change is the one that stays; it does not start a reload.
     */
    fun setDistanceFilter(box: BoundingPointBox) {
        //область привязывается к фильтру дистанции только если она ещё не задана
        mapFilter.value.distanceFilter?.let {
            if (it.bounding == null) {
                _mapFilter.update { mapFilter ->
                    MapFilter(
                        DistanceFilter(
                            box,
                            it.progressValue
                        ),
                        cashPayFilter = mapFilter.cashPayFilter
                    )
                }
            }
        }
    }

    fun setLastShowRegion(
        bounding: BoundingPointBox,
        lastZoom: Float
    ) {
        lastShowRegion.value = LastShowRegion(bounding)
        _lastShowZoom.value = lastZoom
    }

    /**
     * The loading flag is cleared whether or not the call succeeds. A failed or empty result
     * leaves the selection as it was, but postBlock still runs.
     */
    fun loadInfoAutoDest(autoDestId: String, postBlock: () -> Unit = {}) {
        launchDefault {
            loadingState.value = true
            val result = autoDestRepository.getAutoDestFullInfo(autoDestId)
            loadingState.value = false
            result.getOrNull()?.toModel()?.let {
                selectAutoDest.value = it
                _pharmacyInfo.emit(it)
            }
            postBlock()
        }
    }

    fun openPharmacyInfoDialog(autoDestId: String) {
        launchViewModelScope {
            navigationService.navigate(
                NavParams(
                    navType = NavType.AutoDestNT(
                        id = autoDestId
                    ),
                )
            )
        }
    }

    /**
     * Сохраняет выбранную аптеку (переданную или последнюю нажатую на карте)
     * и при необходимости отправляет событие возврата с признаком перехода в корзину
     */
    fun saveSelectedAutoDest(
        pharmacyId: String? = null,
        isNavToCart: Boolean = false,
        needBackEvent: Boolean = true
    ) {
        // The reported id is the passed one, so it is null when the clicked id is used as a
        // fallback.
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_MAP_SELECT, mapOf("id" to pharmacyId))
        // If neither id is present, nothing is saved and no event is emitted.
        val selectedAutoDestId = pharmacyId ?: clickedAutoDestId.value
        selectedAutoDestId?.let { selectedAutoDestId ->
            launchDefault {
                val result = autoDestRepository.putUserAutoDest(
                    selectedAutoDestId
                )
                // On failure nothing is stored and no back event is sent; on success the city id
                // from the response is stored, or an empty string if it has none.
                if (result.isSuccess) {
                    val cityResponse = result.getOrNull()
                    sharedPreferenceManager.saveAutoDestId(selectedAutoDestId)
                    sharedPreferenceManager.saveCityId(cityResponse?.id.orEmpty())
                    if (needBackEvent) {
                        _backEvent.emit(isNavToCart)
                    }
                }
            }
        }
    }

    /*
    Обработка внутренних событий интересующих внешний мир
     */
    fun onLoadingUserLocation() {
        // If permission is denied, nothing happens; a null location clears userLocation and the
        // map is not moved.
        permissionManager.requestPermissions(PermissionEnum.LOCATION) { isGranted ->
            if (isGranted) {
                launchDefault {
                    val point = locationWrapper.loadCurrentLocation()
                    _userLocation.value = point
                    point?.let { _moveMapToPoint.emit(it) }
                }
            }
        }
    }

    fun setClickedAutoDestId(id: String) {
        clickedAutoDestId.value = id
    }

    fun checkLocationPermission(): Boolean {
        return permissionManager.checkSelfPermission(PermissionEnum.LOCATION)
    }

    fun onBackPressClick() {
        launchViewModelScope {
            // The first press with a selection only clears it and emits false; a press with
            // nothing selected emits true.
            when {
                selectAutoDest.value == null -> _backOnPressClick.emit(true)
                else -> {
                    _backOnPressClick.emit(false)
                    selectAutoDest.value = null
                }
            }
        }
    }

    fun clearSelectedAutoDest() {
        selectAutoDest.value = null
    }

    fun clearLastShowRegion() {
        lastShowRegion.value = null
        _lastShowZoom.value = null
    }

    fun cleanInfo() {
        clearSelectedAutoDest()
        // Without clearing the replay cache, a new subscriber would receive the pharmacy that was
        // shown last.
        _pharmacyInfo.resetReplayCache()
    }

    fun cleanInfoOnStop() {
        // Resets both filters, the marker cache and the loaded points; needToUpdateMarkers is left
        // true for the next marker update.
        _mapFilter.value = MapFilter(null, null)
        // убираем кеш аптек
        clearCashPharmacy()
        currentPoints.value = listOf()
    }

    fun onRemoveFlow() {
        _userLocation.value = null
    }

    /*
    Общие методы
     */
    internal fun updateMarkers(pharmacies: List<PharmacyModel>) {
        //убираем дубли точек
        val list = pharmacies.filterNot {
            cashPoints.value.contains(it)
        }
        _markers.update {
            Pair(
                list.map {
                    AutoDestMarker(autoDest = it, isSelected = it.id == selectAutoDest.value?.id)
                },
                needToUpdateMarkers.value
            )
        }
        //добавляем новые аптекек
        cashPoints.update {
            compareAndGet(it, pharmacies)
        }
        // The flag is used by one update only.
        needToUpdateMarkers.value = false
    }

    /**
     * Unlike filterPharmacyList, this does not apply the text query to the given pharmacies.
     */
    internal fun updatePharmacyList(pharmacies: List<PharmacyModel>) {
        _pharmacyList.update {
            // Pharmacies with cashless false (or unknown) come first, because null and false sort
            // before true; the model holds no price to order by within a group. filterPharmacyList
            // uses the same order.
            pharmacies.sortedWith(
                compareBy(PharmacyModel::cashless)
            ).map { pharmacyModel ->
                PharmacyVT.Pharmacy(
                    model = pharmacyModel,
                    onItemClick = ::onItemClick,
                    onViewClick = ::onViewClick
                )
            }
        }
    }

    internal fun onViewClick(id: String) {
        launchViewModelScope {
            // The back event is requested only for a logged-in user.
            saveSelectedAutoDest(
                pharmacyId = id,
                isNavToCart = false,
                needBackEvent = LordeniaServices.propertyDelegates.isUserLoggedIn()
            )
            // The cache is emptied while the info loads and restored in postBlock, so any marker
            // update during the load treats every point as new.
            val markers = cashPoints.value
            cashPoints.value = listOf()
            loadInfoAutoDest(id) {
                cashPoints.value = markers
            }
            // The list is closed at once, without waiting for the info load.
            _closePharmacyList.emit(Unit)
        }
    }

    internal fun onItemClick(id: String) {
        openPharmacyInfoDialog(id)
    }

    private fun loadUserCityInfo() {
        loadingState.value = true
        launchDefault {
            // An empty city id is passed when none is stored; if the city info comes back null,
            // nothing is updated and only the loading flag is cleared.
            cityManager.getCityInfo(sharedPreferenceManager.getCityId().orEmpty())?.run {
                loadingState.value = false
                searchYandexManager.setAreaRectangle(areaRectangle)
                // A different city name clears the shown region, so startMove falls back to the
                // selection or the new city area.
                if (_cityUserName.value != name) {
                    clearLastShowRegion()
                }
                _cityUserName.value = name
                // null is emitted when the city has no area rectangle.
                cityUserRegion.emit(
                    areaRectangle?.getAsBoundingBox()
                )
            }
            loadingState.value = false
        }
    }

    private fun loadSelectedAutoDest() {
        // The saved pharmacy is loaded only for a logged-in user who has a saved id.
        if (isUserLogin()) {
            sharedPreferenceManager.getSavedAutoDestId()?.let { autoDestId ->
                loadInfoAutoDest(autoDestId)
            }
        }
    }

    private fun onSubscriptionYandexSearch() {
        launchViewModelScope {
            // A blank query clears the results at once and is never submitted; other queries are
            // sent only after one second without a new one.
            yandexMapSearchQuery
                .onEach { if (it.isBlank()) _yandexSearchResultList.value = listOf() }
                .filter { it.isNotBlank() }
                .debounce(1000)
                .onEach { searchYandexManager.submitQuery(it) }
                .collect()
        }
        launchViewModelScope {
            // The search manager receives the location once, when subscription starts.
            val crd = locationWrapper.loadCurrentLocation()
            searchYandexManager.setUserLocation(crd)
        }
    }

    private fun clearCashPharmacy() {
        // Setting the flag tells the next marker update that the marker set starts over, since the
        // emptied cache lets every point through.
        needToUpdateMarkers.value = true
        cashPoints.value = listOf()
    }

    internal fun filterPharmacyList(text: String) {
        // This works on a snapshot of currentPoints. It reruns whenever the query or the points
        // change.
        val points = currentPoints.value
        _pharmacyList.update {
            points.filter {
                it.passFilter(text)
            }.sortedWith(
                compareBy(PharmacyModel::cashless)
            ).map { pharmacyModel ->
                PharmacyVT.Pharmacy(
                    model = pharmacyModel,
                    onItemClick = ::onItemClick,
                    onViewClick = ::onViewClick
                )
            }
        }
    }

    internal fun loadPharmacyList() {
        // Cancelling first means a slow earlier response can no longer overwrite currentPoints
        // with points from an old area.
        pharmacyJob.value?.cancel()
        pharmacyJob.value = launchDefault {
            val isCash = mapFilter.value.cashPayFilter != null
            // The bounds of a distance filter take priority over the shown region; with neither,
            // the job ends without a request.
            val bounding = mapFilter.value.distanceFilter?.bounding
                ?: lastShowRegion.value?.bounding
                ?: return@launchDefault
            pharmacyRepository.getPointList(
                cashless = isCash,
                inLatitudeTop = bounding.northEast.latitude,
                inLongitudeLeft = bounding.southWest.longitude,
                inLatitudeBottom = bounding.southWest.latitude,
                inLongitudeRight = bounding.northEast.longitude
            ).collect { result ->
                if (result is ResultOf.Success) {
                    // Only successful non-null results replace the points; errors keep the
                    // previous list on screen.
                    result.value?.let { currentPoints.value = it }
                }
            }
        }
    }

    fun setMapScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_MAP_SHOW)
    }

    fun sendAppliedFilterAnalytics() {
        val pay_filter = _mapFilter.value.cashPayFilter != null
        // A missing distance filter counts as off. Example: a cashless filter with a distance
        // progress of 5 reports the state "card,distance", and no filters reports an empty string.
        val pay_dist = (_mapFilter.value.distanceFilter?.progressValue ?: MAX_DISTANCE_FILTER_VALUE) != MAX_DISTANCE_FILTER_VALUE
        val stateValue = mutableListOf<String>()
        if (pay_filter) stateValue += "card"
        if (pay_dist) stateValue += "distance"
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_MAP_FILTER_STATE_SAVED, mapOf("state" to stateValue.joinToString(",")))
    }

    fun setPharmacySearchActivated() {
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_SEARCH_FIELD_ACTIVATED)
    }

    fun setChangeLocationEvent() {
        // The event is sent only for a logged-in user.
        if (isUserLogin())  Analytics.reportEvent(EVENT_TYPE.PHARMACIES_CHANGE_DISTRICT_CLICK)
    }

    fun reportMapFilterClick() {
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_MAP_FILTER_CLICK)
    }

    fun reportPharmListFilterClick() {
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_LIST_FILTER_CLICK)
    }

    fun reportMapFilterShown() {
        Analytics.reportEvent(EVENT_TYPE.PHARMACIES_MAP_FILTER_SHOW)
    }
}
