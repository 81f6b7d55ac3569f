/*
 * View model for a dialog that creates a favorites list. setListName stores the name after
 * trimRepeatWhitesSpace, and a collector started in onInit turns that name into the save-button
 * state. trySaveFavList creates the list through the repository. If onInit found a product in the
 * temporary product store, the product is also added to the new list and the dialog closes;
 * otherwise the new list's info is stored and navigation is emitted. Every failure emits an error
 * text and then closes the dialog.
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
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.domain.core.models.tmprepomodels.ProductTmpModel
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FavoriteContentListTmpRepo
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class CreateListViewModelKmm : BaseViewModel() {

    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()

    /**
     * These shared flows have no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _navigateToFavListFragment: MutableSharedFlow<Unit> = MutableSharedFlow()
    val navigateToFavListFragment: SharedFlow<Unit> = _navigateToFavListFragment.asSharedFlow()

    private val _showErrorSaveText: MutableSharedFlow<String> = MutableSharedFlow()
    val showErrorSaveText: SharedFlow<String> = _showErrorSaveText.asSharedFlow()

    private val _closeDialog: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val closeDialog: SharedFlow<Boolean> = _closeDialog.asSharedFlow()

    private val _isButtonEnable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isButtonEnable: StateFlow<Boolean> = _isButtonEnable.asStateFlow()

    /**
     * Only the onInit collector reads changes here, so the button state stays false until onInit
     * has run.
     */
    private val listName: MutableStateFlow<String> = MutableStateFlow<String>("")

    private val savedProductModel = MutableStateFlow<ProductTmpModel?>(null)

    override fun onInit() {
        super.onInit()
        // Read once at init. Its null or non-null value later picks which save path runs.
        savedProductModel.value = LordeniaServices.productIdTmpRepo.getValue()

        launchDefault {
            // This collect never completes on its own, so it keeps the button state in sync for
            // the life of the launched scope.
            listName.collect {
                _isButtonEnable.value = it.isNotEmpty()
            }
        }
    }

    fun trySaveFavList() {
        launchDefault {
            // With no saved product, only the list is created. Otherwise the product goes into the
            // new list.
            if (savedProductModel.value == null)
                saveList()
            else
                createFavListWithProduct()
        }
    }

    private suspend fun saveList() {
        favoriteRepository.createFavList(listName.value).onSuccess {
            // Null id or name from the repository is stored as an empty string, with the flag set
            // to true.
            FavoriteContentListTmpRepo.saveValue(FavoriteContentListInfo(it.favoriteListId.orEmpty(), it.name.orEmpty(), true))
            _navigateToFavListFragment.emit(Unit)
        }.onFailure {
            _showErrorSaveText.emit(resourceManager.errorSaveFavoriteList)
            _closeDialog.emit(true)
        }
    }

    /**
     * Создаем список добавляем в него товар
     * и закрываем окно
     * остаемся на текущем фрагменте (Продукт)
     */
    private suspend fun createFavListWithProduct() {
        favoriteRepository.createFavList(listName.value).onSuccess {
            // This runs only after the list was created, and uses the new list's id as the single
            // target list.
            favoriteRepository.putFavorite(
                savedProductModel.value?.id.orEmpty(),
                listOf(it.favoriteListId.orEmpty()),
                buildAnalyticInfoRequest(index = 1, analyticInfoPages = AnalyticsInfoPages.PRODUCT)
            ).onSuccess {
                _closeDialog.emit(true)
            }.onFailure {
                _showErrorSaveText.emit(resourceManager.errorSaveFavoriteList)
                _closeDialog.emit(true)
            }
        }.onFailure {
            _showErrorSaveText.emit(resourceManager.errorSaveFavoriteList)
            _closeDialog.emit(true)
        }

    }



    fun setListName(text: String) {
        // The cleaned text is stored, so the button state follows the cleaned value, not the raw
        // input.
        listName.value = text.trimRepeatWhitesSpace()
    }
}
