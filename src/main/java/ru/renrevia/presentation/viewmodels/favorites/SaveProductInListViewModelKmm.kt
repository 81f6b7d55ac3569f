/*
 * Builds the list shown when saving a product into a favorites list, and handles the user's
 * choice. On init it takes the pending product from a temporary repo and composes the view items:
 * an all-goods entry, one entry per stored favorite list, then a create-list button. Each item
 * carries a click callback that points back into this view model. Picking a list sends the product
 * to the favorites repository and then signals the dialog to close. Choosing create stores the
 * product again and emits a deep link for navigation.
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
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.buildAnalyticInfoRequest
import ru.renrevia.domain.core.models.FavoriteModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.favorites.FavListsItemsViewType
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class SaveProductInListViewModelKmm : BaseViewModel() {
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()

    private val _favLists = MutableStateFlow<List<FavListsItemsViewType>>(emptyList())
    val favList: StateFlow<List<FavListsItemsViewType>> = _favLists.asStateFlow()

    /**
     * Has no replay, so a deep link emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _isNeedNavigateToCreateListFav = MutableSharedFlow<String>()
    val isNeedNavigateToCreateListFav: SharedFlow<String> = _isNeedNavigateToCreateListFav.asSharedFlow()

    /**
     * Set once in onInit; if the temp repo held nothing it stays null, and onListClick then sends
     * an empty product id.
     */
    private val savedProductModel = MutableStateFlow<ProductTmpModel?>(null)

    private val _isCloseDialog = MutableSharedFlow<Boolean>()
    val isCloseDialog: SharedFlow<Boolean> = _isCloseDialog.asSharedFlow()

    override fun onInit() {
        super.onInit()
        savedProductModel.value = LordeniaServices.productIdTmpRepo.getValue()
        getFavLists()
    }

    private fun getFavLists() {
        // The concatenation order is the display order: title, lists in repo order, then the
        // button; a null stored list gives just title and button.
        val viewList = getTitleVT() + getListItemsVT(LordeniaServices.favoriteListTmpRepo.getValue().orEmpty()) + getCreateListButtonVT()
        _favLists.value = viewList
    }

    private fun getTitleVT() = listOf(
        FavListsItemsViewType.AllGoodsListItem(resourceManager.allGoods, ::onListClick),
    )

    private fun getListItemsVT(favoriteLists: List<FavoriteModel>) = favoriteLists.map {
        FavListsItemsViewType.FavListItem(it, resourceManager.allGoods, ::onListClick)
    }

    private fun getCreateListButtonVT() = listOf(
        FavListsItemsViewType.CreateNewFavList(::onCreateNewListClick)
    )

    internal fun onCreateNewListClick() {
        // Writes the product back to the temp repo so the create-list screen reached through the
        // deep link can read it.
        savedProductModel.value?.let { LordeniaServices.productIdTmpRepo.saveValue(it) }
        launchViewModelScope {
            _isNeedNavigateToCreateListFav.emit(resourceManager.deepLinkCreateNewFavList)
        }
    }

    internal fun onListClick(listIds: List<String>?) {
        launchDefault {
            val analytics = buildAnalyticInfoRequest(index = 1, analyticInfoPages = AnalyticsInfoPages.PRODUCT)
            favoriteRepository.putFavorite(
                savedProductModel.value?.id ?: "",
                listIds.orEmpty(),
                analytics
            )
            // Runs only after putFavorite returns; if that call throws, no close signal is
            // emitted.
            _isCloseDialog.emit(true)
        }
    }
}
