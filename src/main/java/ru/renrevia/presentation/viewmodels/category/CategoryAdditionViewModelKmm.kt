/*
 * Drives a category screen: it reads the route arguments from saved state, loads a top banner,
 * brands, subcategory needs and subcategory groups, and merges each result into one screen-state
 * flow. loadData runs the three suspending fetches one after another inside launchDefault, and it
 * clears the loading and refreshing flags only after the last fetch returns. The banner is emitted
 * from a separate launch. onInit must run before loadData, because the fetches read uid and
 * categoryUrl, which onInit copies from the route. Click handlers report analytics events and then
 * navigate through CommonNavigator.
 */
package ru.renrevia.presentation.viewmodels.category

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.category.api.CatalogApi
import ru.renrevia.data.category.converter.convertToDomain
import ru.renrevia.data.category.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.domain.category.BrandModel
import ru.renrevia.domain.category.BrandVT
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.domain.category.toSubcategoryNeedsModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.ResultOf

abstract class CategoryAdditionViewModelKmm(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    private val catalogRepository: ICatalogRepository = Inject.di.instance()
    private val catalogApi: CatalogApi = Inject.di.instance()

    private val _screenState: MutableStateFlow<CategoryAdditionScreenState> = MutableStateFlow(CategoryAdditionScreenState())
    val screenState: StateFlow<CategoryAdditionScreenState> = _screenState.asStateFlow()

    /**
     * Decoded once at construction; onInit later copies its fields into the flows below.
     */
    private val navParam: Route.CategoryAdditional = savedStateHandle.toRoute<Route.CategoryAdditional>()

    private val _isRefreshing = MutableStateFlow(value = false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val uid = MutableStateFlow<String?>(null)
    private val categoryUrl = MutableStateFlow("")

    private val _toolbarTitle = MutableStateFlow<String>(value = "")
    val toolbarTitle = _toolbarTitle.asStateFlow()

    /**
     * With replay = 1, a collector that subscribes after the emit still receives the latest banner
     * request.
     */
    private val _bannerType = MutableSharedFlow<BannerTypeModel>(replay = 1)
    val bannerType = _bannerType.asSharedFlow()

    private var job = MutableStateFlow<Job?>(null)

    /**
     * Sent as the page index with every brand request and only read here, so each load asks for
     * the same page of up to 30 brands.
     */
    private var DEFAULT_PAGE: Int = 0
    private val DEFAULT_PAGE_SIZE: Int = 30

    override fun onInit() {
        super.onInit()
        _toolbarTitle.update { navParam.categoryName.orEmpty() }
        uid.value = navParam.uid
        categoryUrl.value = navParam.categoryUrl
    }

    fun loadData() {
        // Set before the launch so the UI can show progress immediately rather than once the
        // coroutine starts.
        loadingState.value = true
        launchDefault {
            // Not suspending: it starts its own coroutine and returns at once, so the fetches
            // below do not wait for the banner emit.
            loadTopBanner()
            getBrandList()
            getSubcategoryNeedsList()
            // Runs last, so the title it sets replaces the route's category name that onInit put
            // in the toolbar.
            getSubcategory()
            // Reached only after every awaited fetch has returned; a fetch that does not succeed
            // just leaves its part of the state unchanged.
            loadingState.value = false
            refreshingDone()
        }
    }

    fun fetchCategory() {
        // Pull-to-refresh reuses the full load path; refreshingDone at the end of loadData resets
        // this flag.
        _isRefreshing.value = true
        loadData()
    }

    private fun refreshingDone() {
        _isRefreshing.value = false
    }

    private suspend fun getBrandList() {
        withContext(Dispatchers.Default) {
            val response = catalogApi.getBrandList(
                categoryUrl = categoryUrl.value,
                page = DEFAULT_PAGE,
                pageSize = DEFAULT_PAGE_SIZE
            )
            // Only a Success carrying a non-null value and non-null data updates the brands; any
            // other outcome keeps the previously shown list.
            if (response is ResultOf.Success) response.value?.let { result ->
                    result.data?.let { data ->
                        val brandList = data.map { it.convertToDomain() }

                        // copy replaces just the brands field and keeps subGroup and
                        // subcategoryNeeds from earlier fetches; every BrandVT shares the same
                        // click handler.
                        _screenState.value = _screenState.value.copy(
                            brands = brandList.map { BrandVT(brandModel = it, onClick = ::onBrandItemClick) },
                        )
                    }
                }
        }
    }

    private fun onBrandItemClick(brandModel: BrandModel) {
        // A brand click sends two analytics events, the second tagged with the brand url, before
        // opening the brand's goods.
        Analytics.reportEvent(EVENT_TYPE.BRANDS_COLLECTIONS_CLICK)
        Analytics.reportEvent(EVENT_TYPE.CATEGORY_ITEM_BRAND_CLICK, mapOf("url" to brandModel.url))
        CommonNavigator.navigate(Route.BrandInfoGoods(brandUrl = brandModel.url))
    }

    private suspend fun getSubcategory() {
        withContext(Dispatchers.Default) {
            catalogRepository.getCatalogInfo()
                .onSuccess { response ->
                    val catalog = response.toDomain()
                    catalog.category?.let { catalogs ->
                        // The current category is matched either by its uid or by its url
                        val category = catalogs.firstOrNull { it.uid == uid.value || it.url == categoryUrl.value }
                        // No matching category, or one without subgroups, yields an empty list, so
                        // the screen shows no groups.
                        val subGroup = category?.subGroup.orEmpty()
                        // The title comes from the first subgroup's parent; if there is no such
                        // parent, the update below clears the toolbar title.
                        val parentName = subGroup.firstOrNull()?.parent?.name

                        _toolbarTitle.update { parentName.orEmpty() }
                        _screenState.value = _screenState.value.copy(subGroup = subGroup)
                    }
                }
        }
    }

    private fun loadTopBanner() {
        launchViewModelScope {
            _bannerType.emit(
                BannerTypeModel(
                    bannerType = BannerTypeParam.Category,
                    optionalParameter = categoryUrl.value,
                )
            )
        }
    }

    private suspend fun getSubcategoryNeedsList() {
        withContext(Dispatchers.Default) {
            catalogRepository.getSubcategoryNeedsList(categoryUrl.value)
                .onSuccess { response ->
                    val subcategoryNeedsList = response.needIaCat?.map { it.toSubcategoryNeedsModel() }.orEmpty()
                    _screenState.value = _screenState.value.copy(subcategoryNeeds = subcategoryNeedsList)
                }
        }
    }

    fun onCategoryClick(name: String, url: String) {
        // The event is reported before navigating, so it is sent even if the new screen replaces
        // this one.
        reportCategoryClick(url)
        CommonNavigator.navigate(Route.SubcategoryGoods(name, url))
    }

    fun reportScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.CATEGORY_ITEM_SHOW, mapOf("url" to categoryUrl.value))
    }

    fun onMinishopClick(url: String, name: String) {
        reportMinishopClick(url)
        CommonNavigator.navigate(Route.MiniShopGoods(url, name))
    }

    private fun reportMinishopClick(url: String) {
        Analytics.reportEvent(EVENT_TYPE.CATEGORY_ITEM_MINISHOP_CLICK, mapOf("url" to url))
    }

    private fun reportCategoryClick(url: String) {
        Analytics.reportEvent(EVENT_TYPE.CATEGORY_ITEM_SUBCATEGORY_CLICK, mapOf("url" to url))
    }

}
