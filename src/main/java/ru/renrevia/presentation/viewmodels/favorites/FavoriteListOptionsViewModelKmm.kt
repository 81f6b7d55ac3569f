/*
 * Backs an options dialog for one favorite list. onInit copies the list id and name out of
 * FavoriteContentListTmpRepo, and deletion and both navigation actions then read those copies, so
 * they must run after onInit. Delete goes through the favorite repository and emits a close key
 * only on success. Each navigation action writes the id and name back into the temp repo before
 * emitting, so the next screen can read them.
 */
package ru.renrevia.presentation.viewmodels.favorites

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.FavoriteContentListInfo
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager
import ru.renrevia.utils.services.tmprepservice.tmprepimpl.FavoriteContentListTmpRepo

abstract class FavoriteListOptionsViewModelKmm : BaseViewModel() {

    companion object {
        /**
         * Value emitted on closeDialog after a successful delete.
         */
        const val KEY_REQUEST_DELETE_LIST = "key_result_favorite_list_delete"

        const val REQUEST_CHANGE_CONTENT_FRAGMENT = "REQUEST_CHANGE_CONTENT_FRAGMENT"
        const val REQUEST_CHANGE_CONTENT_FRAGMENT_ALL_LISTS =
            "REQUEST_CHANGE_CONTENT_FRAGMENT_ALL_LISTS"
        const val DEFAULT_PAGE_NUMBER = 0
    }

    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val favoriteRepository: IFavoriteRepository = Inject.di.instance()

    override fun onInit() {
        super.onInit()

        listContentInfo = FavoriteContentListTmpRepo.getValue()
        saveFavListContentInfo()
    }


    private var listContentInfo: FavoriteContentListInfo? = null

    /**
     * A null temp value leaves listId and listTitle at their empty-string defaults.
     */
    private fun saveFavListContentInfo() {
        listContentInfo?.let {
            listId = it.listId
            listTitle = it.listName
        }
    }

    /**
     * This flow has no replay, so a close key emitted while nothing collects is lost.
     */
    private val _closeDialog = MutableSharedFlow<String>()
    val closeDialog: SharedFlow<String> = _closeDialog.asSharedFlow()
    fun deleteFavoriteList() {
        launchDefault {
            val result = favoriteRepository.deleteFavoriteList(listId, false)
            // A failed delete emits nothing, so the dialog is not told to close.
            if (result.isSuccess) {
                _closeDialog.emit(KEY_REQUEST_DELETE_LIST)
            }
        }
    }

    private var listId: String = ""
    private var listTitle: String = ""

    private val _navigateToAddGoodsFragment = MutableSharedFlow<Unit>()
    val navigateToAddGoodsFragment: SharedFlow<Unit> = _navigateToAddGoodsFragment.asSharedFlow()
    fun navigateToAddGoodsFragment() {
        launchViewModelScope {
            val mem = FavoriteContentListInfo(listId, listTitle)
            // The value is written before the emit so that the collector's next screen finds this
            // list in the temp repo.
            FavoriteContentListTmpRepo.saveValue(mem)
            _navigateToAddGoodsFragment.emit(Unit)
        }
    }

    private val _navigateToEditFavFragment = MutableSharedFlow<Unit>()
    val navigateToEditFavFragment: SharedFlow<Unit> = _navigateToEditFavFragment.asSharedFlow()
    fun navigateToEditFavFragment() {
        launchViewModelScope {
            val mem = FavoriteContentListInfo(listId, listTitle)
            // This is the same hand-off as for adding goods.
            FavoriteContentListTmpRepo.saveValue(mem)
            _navigateToEditFavFragment.emit(Unit)
        }
    }
}
