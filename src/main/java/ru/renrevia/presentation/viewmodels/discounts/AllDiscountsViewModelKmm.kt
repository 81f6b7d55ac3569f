/*
 * Drives a paged list of discounts with a promotions banner carousel shown between the items. The
 * Paginator calls onRequest for each page, merges reloaded pages through updateAndGetCurrentList,
 * and hands the list to updateScreen, which builds view types and publishes them through
 * screenStateFlow. Posters load in their own coroutine; when they arrive, the discounts already on
 * screen are rebuilt so the banner can be inserted. onResume and onPause start and stop the
 * automatic carousel scrolling and forward the lifecycle to the paginator. A click on a discount
 * stores its id and then signals openDiscountDetail.
 */
package ru.renrevia.presentation.viewmodels.discounts

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.discounts.model.toModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.domain.core.factory.toBannerModels
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.core.models.banners.BannerTypeModel
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.tmprepomodels.DiscountDetailTmpModel
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository
import ru.renrevia.domain.discounts.models.AllDiscountsVT
import ru.renrevia.domain.discounts.models.DiscountsModel
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.paginator.DirectionScroll
import ru.renrevia.utils.paginator.IPaginator
import ru.renrevia.utils.paginator.Paginator
import ru.renrevia.utils.paginator.PaginatorModel
import ru.renrevia.utils.services.LordeniaServices

abstract class AllDiscountsViewModelKmm : BaseViewModel() {
    private var DEFAULT_PAGE_NUMBER = 0

    private val discountsRepository: IDiscountsRepository = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()
    private val navController: IMainNavigator = Inject.di.instance()
    /**
     * Shorthand over _screenState; each assignment emits the new state to collectors of
     * screenStateFlow.
     */
    private var screenState: DiscountsScreenState
        get() = _screenState.value
        set(value) {
            _screenState.value = value
        }

    private val _screenState: MutableStateFlow<DiscountsScreenState> = MutableStateFlow(DiscountsScreenState())
    val screenStateFlow: StateFlow<DiscountsScreenState> = _screenState.asStateFlow()

    /**
     * Declared before paginator because property initializers run in order; placed below it, the
     * Paginator would receive 0 as the page size.
     */
    private val PAGE_SIZE = 25
    /**
     * Starts at DEFAULT_PAGE_NUMBER with pages of PAGE_SIZE and forwards its loading flag into
     * loadingState.
     */
    private val paginator: IPaginator<DiscountsModel> = Paginator(
        DEFAULT_PAGE_NUMBER,
        PAGE_SIZE,
        onLoadUpdated = { value ->
            loadingState.update { value }
        },
        onRequest = ::onRequest,
        onSuccess = ::updateScreen,
        updateAndGetCurrentList = ::updateAndGetCurrentList
    )
    private var scrollerJob: Job? = null
    /**
     * A cold flow: each collector receives one Promotions banner type.
     */
    val bannerList: Flow<BannerTypeModel> = flow {
        emit(BannerTypeModel(BannerTypeParam.Promotions))
    }

    private val _openDiscountDetail: MutableSharedFlow<Unit> = MutableSharedFlow()
    val openDiscountDetail: SharedFlow<Unit> = _openDiscountDetail.asSharedFlow()

    /**
     * Posters and the first page load in separate coroutines, so either may finish first;
     * loadActionPoster rebuilds the list after its posters arrive.
     */
    override fun onInit() {
        super.onInit()
        loadActionPoster()
        launchViewModelScope {
            paginator.initialLoading()
        }
    }

    private val pagerScrollerFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    /**
     * The carousel passed to every banner item; its pagerScrollerFlow is the one
     * autoBannerScrolling emits into.
     */
    private var bannerModel: CarouselBlockModel = CarouselBlockModel(
        pagerScrollerFlow = pagerScrollerFlow.asSharedFlow()
    )

    /**
     * Заменяет элементы старого списка их версиями из нового списка с тем же id
     */
    private fun updateAndGetCurrentList(
        oldList: List<DiscountsModel>,
        newList: List<DiscountsModel>
    ): List<DiscountsModel> {
        // Example: old [a, b, c] and new [b'] give [a, b', c]; items only in newList are not
        // added, and old items with a null id are kept as they are.
        val idsList = newList.mapNotNull { it.id }
        val updateIds = HashSet<String?>().apply {
            addAll(idsList)
        }
        val updatedCurrentList = oldList.map {
            // When newList holds the same id twice, find returns the first match.
            if (it.id in updateIds) newList.find { newElement -> newElement.id == it.id } ?: it else it
        }
        return updatedCurrentList
    }


    /**
     * Restarts carousel scrolling and reloads the current page, which is merged into the list
     * through updateAndGetCurrentList.
     */
    fun onResume() {
        autoBannerScrolling()
        launchViewModelScope {
            paginator.reloadCurrentPage()
        }
    }

    /**
     * Cancelling scrollerJob stops the 5-second ticks while the screen is not visible.
     */
    fun onPause() {
        paginator.onPause()
        scrollerJob?.cancel()
    }

    fun loadNextItems(position: Int, direction: DirectionScroll) {
        launchViewModelScope {
            paginator.loadNextItems(position, direction)
        }
    }

    private fun updateScreen(items: List<DiscountsModel>) {
        val viewTypes = getViewTypes(items)
        screenState = screenState.copy(items = viewTypes)
    }

    private fun getViewTypes(items: List<DiscountsModel>): List<AllDiscountsVT> {
        val list = mutableListOf<AllDiscountsVT>()
        // Example: with 25 items on the default page and posters loaded, index 9 gives position
        // 10, so the banner goes between the tenth and eleventh discounts.
        items.mapIndexed { index, discountsModel ->
            list.add(vtMapper(discountsModel))
            // Отображает баннер после 10ого товара
            if (checkIsAddBanner(index + 1) && bannerModel.banners.isNotEmpty()) {
                list.add(AllDiscountsVT.BannerModel(bannerModel))
            }
        }
        return list
    }

    /**
     * A failed request yields an empty PaginatorModel; a null response or null data yields an
     * empty list with null counts.
     */
    private suspend fun onRequest(page: Int): PaginatorModel<DiscountsModel> {
        val request = discountsRepository.getDiscountsList(page, PAGE_SIZE)
        if (request.isSuccess) {
            request.getOrThrow().let { discountsResponse ->
                val list = discountsResponse?.data?.map {
                    it.toModel()
                } ?: emptyList()
                return PaginatorModel(discountsResponse?.totalCount, list, discountsResponse?.count)
            }
        } else {
            return PaginatorModel()
        }
    }

    private fun loadActionPoster() {
        launchViewModelScope {
            // The request takes the BannerTypeParam from feature.core, while toBannerModels takes
            // the imported domain one.
            val list = bannerRepository.getPosters(ru.renrevia.feature.core.domain.model.BannerTypeParam.Promotions)
                .toBannerModels(BannerTypeParam.Promotions)
            bannerModel = bannerModel.copy(banners = list)
            autoBannerScrolling()
            // Discounts already shown were built without the posters, so they are built again.
            updateScreen(screenState.items.filterIsInstance<AllDiscountsVT.DiscountsModelVT>().map { it.model })
        }
    }

    private fun checkIsAddBanner(index: Int): Boolean {
        // True only at the tenth position while the paginator is on DEFAULT_PAGE_NUMBER, so one
        // build inserts at most one banner.
        return paginator.currentPage == DEFAULT_PAGE_NUMBER && index == 10
    }

    fun setAllActionsScreenShown() {
        Analytics.reportEvent(EVENT_TYPE.ACTIONS_LIST_SHOW)
    }

    /**
     * Both analytics events are reported at once; the id is saved before the emit, so it is stored
     * by the time collectors of openDiscountDetail are notified.
     */
    private fun onActionItemClick(actionId: String) {
        Analytics.reportEvent(EVENT_TYPE.ACTIONS_LIST_ACTION_CLICK, mapOf("id" to actionId))
        Analytics.reportEvent(EVENT_TYPE.ACTION_DETAILS_SHOW, mapOf("id" to actionId))
        launchViewModelScope {
            LordeniaServices.discountDetailTmpRepo.saveValue(
                DiscountDetailTmpModel(actionId)
            )
            _openDiscountDetail.emit(Unit)
        }
    }

    private fun vtMapper(model: DiscountsModel): AllDiscountsVT.DiscountsModelVT {
        return AllDiscountsVT.DiscountsModelVT(model, ::onActionItemClick, ::onAddInfoClick)
    }

    private fun onAddInfoClick(advModel: AdvModel) {
        navController.navigate(NavParams(navType = NavType.AdvDialog(advModel)))
    }

    /** Авто скроллинг баннера */
    private fun autoBannerScrolling() {
        // With fewer than two banners there is nothing to rotate, so no job is started.
        if (bannerModel.banners.size < 2) return
        // Cancelling first keeps onResume and loadActionPoster from running two loops at the same
        // time.
        scrollerJob?.cancel()
        scrollerJob = launchViewModelScope {
            while (true) {
                // delay throws when the job is cancelled, which ends the loop even before the
                // isActive check.
                delay(5000)
                pagerScrollerFlow.emit(Unit)
                if (!isActive) break
            }
        }
    }

    /**
     * Cancels the scroller in case onPause did not run before destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        scrollerJob?.cancel()
    }
}
