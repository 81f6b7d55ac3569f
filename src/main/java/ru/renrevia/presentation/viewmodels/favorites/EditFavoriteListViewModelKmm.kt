/*
 * Edits the name of a favorite list. On init it takes the list info from the temporary repo and
 * copies its id and name into private state. It keeps the button enabled only while the name is
 * non-empty. setListName cleans user input before storing it. tryToEditListName sends the id and
 * name to the repository and reports the outcome through one-shot shared flows. onInit must run
 * first so the id and name come from the stored list.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FavoriteContentListTmpRepo

abstract class EditFavoriteListViewModelKmm: BaseViewModel() {

    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()

    /**
     * Hold the values sent on save: filled from the list info on init, then the name is
     * overwritten by user input.
     */
    private val listName = MutableStateFlow("")
    private val listId = MutableStateFlow("")
    private val _listContentInfo = MutableStateFlow<FavoriteContentListInfo?>(null)
    val listContentInfo = _listContentInfo.asStateFlow()

    private val _isButtonEnable = MutableStateFlow(true)
    val isButtonEnable = _isButtonEnable.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until all current collectors take the event, and
     * events emitted with no collector are lost.
     */
    private val _showErrorSaveText = MutableSharedFlow<String>()
    val showErrorSaveText = _showErrorSaveText.asSharedFlow()

    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog = _closeDialog.asSharedFlow()

    private val _updateTitleAndCloseDialog = MutableSharedFlow<String>()
    val updateTitleAndCloseDialog = _updateTitleAndCloseDialog.asSharedFlow()

    override fun onInit() {
        super.onInit()
        // Must be set before saveFavListContentInfo, which reads this value.
        _listContentInfo.value = FavoriteContentListTmpRepo.getValue()
        saveFavListContentInfo()

        launchDefault {
            // listName is a StateFlow, so the collector first sees the current name and then each
            // distinct change.
            listName.collect {
                _isButtonEnable.value = it.isNotEmpty()
            }
        }
    }

    private fun saveFavListContentInfo() {
        // When the temp repo returned null, id and name keep their initial values.
        _listContentInfo.value?.let {
            listId.value = it.listId
            listName.value = it.listName
        }
    }

    fun setListName(text: String) {
        listName.value = text.trimRepeatWhitesSpace()
    }

    fun tryToEditListName() {
        launchDefault {
            // Success emits the saved name so the screen can update its title and close, while a
            // failure emits the error text and then a close event.
            favoriteRepository.editFavoriteList(listId.value, listName.value).apply {
                if (this.isSuccess) {
                    _updateTitleAndCloseDialog.emit(listName.value)
                }
                if (this.exceptionOrNull() != null) {
                    _showErrorSaveText.emit(resourceManager.errorSaveFavoriteList)
                    _closeDialog.emit(Unit)
                }
            }
        }
    }
}
