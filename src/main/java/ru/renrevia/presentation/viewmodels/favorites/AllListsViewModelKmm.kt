/*
 * Builds the rows of a screen showing all of the user's favourite lists and turns taps on those
 * rows into one-shot navigation events. loadAllList makes three repository calls one after
 * another: the favourite lists, the wait-list count and the total count of favourite goods. It
 * then publishes three header rows followed by one row per list into allLists. Each row holds
 * references to this class's private click handlers, and those handlers emit on SharedFlows for
 * the UI to collect. fetchPage raises isRefreshing, and loadAllList lowers it again.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.favorites.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.domain.core.models.FavoriteModel
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.favorites.viewtype.AllListsViewTypes
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class AllListsViewModelKmm : BaseViewModel() {
    /**
     * All dependencies are taken from the Kodein container when the object is constructed, so they
     * must be bound before any subclass is created.
     */
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()
    private val goodSubscriptionRepository: IGoodSubscriptionRepository = Inject.di.instance()

    /** The number of goods the user waits for: the total of the wait list's first page (0 on failure). */
    private suspend fun getAmountInWaitList(): Int =
        goodSubscriptionRepository.getGoodSubscriptionProducts(0, 1).getOrNull()?.totalCount ?: 0

    private val _allLists = MutableStateFlow<List<AllListsViewTypes>>(emptyList())
    val allLists: StateFlow<List<AllListsViewTypes>> = _allLists.asStateFlow()

    /**
     * These flows have no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _navigateToFavList = MutableSharedFlow<Unit>()
    val navigateToFavList: SharedFlow<Unit> = _navigateToFavList.asSharedFlow()

    private val _navigateToAllGoods = MutableSharedFlow<Unit>()
    /**
     * Emits when the all-goods header row is tapped.
     */
    val navigateToAllLists: SharedFlow<Unit> = _navigateToAllGoods.asSharedFlow()

    private val _navigateToWaitList = MutableSharedFlow<Unit>()
    val navigateToWaitList: SharedFlow<Unit> = _navigateToWaitList.asSharedFlow()

    private val _isOpenCreateListBottomSheet = MutableSharedFlow<Unit>()
    val isOpenCreateListBottomSheet: SharedFlow<Unit> =
        _isOpenCreateListBottomSheet.asSharedFlow()

    private val _navigateToOptionsList = MutableSharedFlow<Unit>()
    val navigateToOptionsList: SharedFlow<Unit> = _navigateToOptionsList.asSharedFlow()

    /**
     * Set to true only by fetchPage and set back to false by loadAllList just before it publishes
     * a new list.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()


    /**
     * A failed request does not stop the load: failed lists become an empty list and failed counts
     * become 0. For example, 2 lists, a wait count of 5 and 12 goods give 3 header rows plus 2
     * list rows, so 5 items in total.
     */
    fun loadAllList() {
        launchDefault {
            val response = favoriteRepository.getFavoriteLists().getOrNull()
            val list = response?.map { it.toDomain(resourceManager) } ?: emptyList()



            val favoriteWaitList = getAmountInWaitList()

            val all = favoriteRepository.getFavoriteProductList(0).getOrNull()
            val amountAllGoods = all?.totalCount ?: 0

            // This runs after all three requests have finished, so the refresh indicator stays on
            // while they are in flight.
            refreshingDone()
            _allLists.value = createHeadersViewType(favoriteWaitList, amountAllGoods) + getFavList(list)
        }
    }

    /**
     * Rows come out in a fixed order: create-new, then all goods, then the wait list. This order
     * is the reverse of the parameter order for the two counted rows.
     */
    private fun createHeadersViewType(amountWait: Int, amountAllGoods: Int): List<AllListsViewTypes> {
        val list = AllListsViewTypes.CreateNewList(
            ::createNewList,
        )

        val amountWaitList = resourceManager.amountProduct(amountWait)
        val amountAllGoodsList = resourceManager.amountProduct(amountAllGoods)

        val waitList = AllListsViewTypes.WaitListItem(
            resourceManager.getWaitListTitle(),
            amountWaitList,
            ::waitListClick,
        )
        val allGoodsList = AllListsViewTypes.AllGoodsItem(
            resourceManager.getAllGoods(),
            amountAllGoodsList,
            ::allGoodsClick,
        )

        return listOf(
            list,
            allGoodsList,
            waitList,
        )

    }

    /**
     * Every list row is built with the flag set to true and with the same two click handlers, so
     * rows differ only in their model.
     */
    private fun getFavList(listInfo: List<FavoriteModel>): List<AllListsViewTypes> {
        return mutableListOf<AllListsViewTypes>().apply {
            addAll(
                listInfo.map { item ->
                    AllListsViewTypes.ListItem(
                        item, ::onListClick,
                        true,
                        ::onOptionsMenuClick
                    )

                }
            )

        }
    }

    /**
     * The id and name are saved in the shared temporary repository before the event is emitted, so
     * the options screen can read which list was chosen. onListClick follows the same order.
     */
    private fun onOptionsMenuClick(id: String, name: String) {
        LordeniaServices.favoriteContentListTmpRepo.saveValue(
            FavoriteContentListInfo(
                id,
                name,
            )
        )
        launchViewModelScope {
            _navigateToOptionsList.emit(Unit)
        }
    }

    private fun createNewList() {
        launchViewModelScope {
            _isOpenCreateListBottomSheet.emit(Unit)
        }
    }

    private fun allGoodsClick() {
        launchViewModelScope {
            _navigateToAllGoods.emit(Unit)
        }
    }

    private fun waitListClick() {
        launchViewModelScope {
            _navigateToWaitList.emit(Unit)
        }
    }

    private fun onListClick(id: String, name: String) {
        LordeniaServices.favoriteContentListTmpRepo.saveValue(
            FavoriteContentListInfo(
                id,
                name,
            )
        )
        launchViewModelScope {
            _navigateToFavList.emit(Unit)
        }
    }

    /**
     * Raises the refresh flag and then reloads every row from scratch.
     */
    fun fetchPage() {
        _isRefreshing.value = true

        loadAllList()
    }

    private fun refreshingDone() {
        _isRefreshing.value = false
    }
}
