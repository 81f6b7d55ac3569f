/*
 * Drives a screen for placing the current product into one or more favorite lists, or for creating
 * a new list that contains it. On init it loads the user's lists and publishes them as rows
 * through screenState. When any lists exist, a main-list header is put in front of them. Each
 * row's checkbox calls back into this view model, which updates the local membership set, calls
 * the repository and rebuilds the rows on success. Creating a list is a chain of repository calls
 * that ends by emitting Dismiss and navigating to the new list.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.favorites.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.domain.core.models.FavoriteModel
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.domain.favorites.AddFavInListScreenState
import ru.renrevia.domain.favorites.AddFavListVT
import ru.renrevia.domain.favorites.AddInFavListEvent
import ru.renrevia.domain.favorites.AddInFavListScreenEvent
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.domain.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class AddInFavListViewModelKmm : BaseViewModel() {
    val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val stringRes: MRString = Inject.di.instance()
    private val navController: IMainNavigator = Inject.di.instance()

    /** productId товара из временного репозитория */
    private val productId: String by lazy {
        LordeniaServices.productIdTmpRepo.getValue()?.id.orEmpty()
    }

    /**
     * Ids of lists the product is marked as being in. Only checkbox clicks here change this set,
     * so every row starts unselected after a load.
     */
    private val isFromFavList = mutableSetOf<String>()
    /**
     * Snapshot from the last load. updateCurrentList re-maps this snapshot instead of fetching
     * again, so checkbox changes show without another repository call.
     */
    private var favModelList = emptyList<FavoriteModel>()
    private val nameForNewList = "Новый список"

    private val _screenState = MutableStateFlow(
        AddFavInListScreenState()
    )

    val screenState = _screenState.asStateFlow()

    private val _screenEvent = MutableSharedFlow<AddInFavListScreenEvent>()

    val screenEvent = _screenEvent.asSharedFlow()

    /**
     * Header row placed at index 0 only when at least one list row exists.
     */
    private val mainFavList = AddFavListVT.MainFavList

    override fun onInit() {
        super.onInit()
        loadFavList()
    }

    fun obtainEvent(event: AddInFavListEvent) {
        when (event) {
            AddInFavListEvent.CreateNewList -> createNewListWithProduct()
        }
    }

    /**
     * Each step needs the previous one to succeed: create the list, then put the product into it.
     * A failed result or a null favoriteListId only clears the loading flag, and the screen stays
     * open.
     */
    private fun createNewListWithProduct() {
        launchDefault {
            loadingState.update { true }
            val result = favoriteRepository.createFavList(nameForNewList)
            if (result.isFailure) {
                loadingState.update { false }
                return@launchDefault
            }
            val createdList = result.getOrThrow()
            val favoriteListId = createdList.favoriteListId ?: run {
                loadingState.update { false }
                return@launchDefault
            }
            val analyticInfo = AnalyticsInfoFactory.createAnalyticsInfo(
                AnalyticsInfoPages.PRODUCT,
                1
            )
            val putResult = favoriteRepository.putFavorite(productId, listOf(favoriteListId), analyticInfo)
            if (putResult.isFailure) {
                loadingState.update { false }
                return@launchDefault
            }
            // Loading is cleared before the dismiss event and navigation, so the flag is reset
            // even if the screen closes right after.
            loadingState.update { false }
            val favModel = FavoriteContentListInfo(
                listId = favoriteListId,
                listName = createdList.name.orEmpty()
            )
            _screenEvent.emit(AddInFavListScreenEvent.Dismiss)
            navController.navigate(NavParams(NavType.FavListContent(favModel)))
        }
    }

    private fun loadFavList() {
        launchDefault {
            val result = favoriteRepository.getFavoriteLists()
            // A failed fetch is treated as having no lists, which gives an empty row list,
            // isEmptyList = true and the empty-state title.
            favModelList = result.getOrNull()?.map { it.toDomain(stringRes) }.orEmpty()
            val list = favModelList.map(::mapper).toMutableList()
            if (list.isNotEmpty()) {
                list.add(index = 0, mainFavList)
            }
            // The title depends on the final row count. For example, zero lists gives favListText,
            // while two lists give three rows with the header and addInFavText.
            val title = getTitle(list.isEmpty())
            _screenState.update {
                it.copy(
                    listVT = list,
                    isEmptyList = list.isEmpty(),
                    title = title
                )
            }
        }
    }

    private fun getTitle(isEmpty: Boolean): String = if (isEmpty) {
        stringRes.favListText
    } else {
        stringRes.addInFavText
    }

    /**
     * Builds one row. isSelected is read from isFromFavList at mapping time, and the row's click
     * is wired back to onCheckboxClick with this list's id.
     */
    private fun mapper(model: FavoriteModel): AddFavListVT {
        return AddFavListVT.ItemFavList(
            listId = model.favoriteListId,
            isSelected = (isFromFavList.contains(model.favoriteListId)),
            listName = model.name,
            onCheckboxClick = ::onCheckboxClick
        )
    }

    /**
     * Uses the same mapping and header rule as loadFavList but replaces only listVT, keeping the
     * title and the empty flag from the last load.
     */
    private fun updateCurrentList() {
        val list = favModelList.map(::mapper)
            .toMutableList()
        if (list.isNotEmpty()) {
            list.add(index = 0, mainFavList)
        }
        _screenState.update {
            it.copy(
                listVT = list
            )
        }
    }

    private fun onCheckboxClick(listId: String, isChecked: Boolean) {
        launchDefault {
            updateProductInList(isChecked, listId)
        }
    }

    /**
     * true puts the product into listId, and false removes it from that list. isFromFavList is
     * changed before the request, so the rows rebuilt on success already show the new state.
     */
    private suspend fun updateProductInList(isNeedToAdd: Boolean, listId: String) {
        val initAnalytics = AnalyticsInfoFactory.createAnalyticsInfo(
            page = AnalyticsInfoPages.FAVORITES,
            index = 1
        )

        // Both branches produce a Result, which lets the success and failure handling below treat
        // adding and removing the same way.
        val result = if (!isNeedToAdd) {
            isFromFavList.remove(listId)
            favoriteRepository.deleteProductFromFavorite(
                productId = productId,
                analyticInfo = AnalyticsInfoFactory.createAnalyticsInfo(
                    page = AnalyticsInfoPages.FAVORITES,
                    index = 1
                ),
                listId = listId
            )
        } else {
            isFromFavList.add(listId)
            favoriteRepository.putFavorite(productId, listOf(listId), initAnalytics)
        }

        // При ошибке отменяем локальную отметку списка
        result
            .onSuccess {
                updateCurrentList()
            }.onFailure {
                if (isNeedToAdd) isFromFavList.remove(listId) else isFromFavList.add(listId)
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        LordeniaServices.productIdTmpRepo.getValue()
    }

}
