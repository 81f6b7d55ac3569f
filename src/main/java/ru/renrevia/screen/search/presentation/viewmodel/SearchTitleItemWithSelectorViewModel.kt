/*
 * Supplies the text of the sort selector on the search results screen. title starts with the label
 * for the interactor's current sort type, then follows chosenSortingSearchResultObservable so it
 * changes whenever another screen picks a new type. Tapping the selector fires selectSortType once
 * for the view to open the choice.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.model.SearchResultSortType

class SearchTitleItemWithSelectorViewModel(
    searchInteractor: SearchInteractor,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    val title =
        MutableLiveData<String?>().apply {
            value = getSelectedSortType(searchInteractor.chosenSortingSearchResult)
        }

    init {
        // Emissions are handled on an io thread, which is why title is updated with postValue
        // rather than by setting value.
        disposable += searchInteractor
            .chosenSortingSearchResultObservable
            .observeOn(Schedulers.io())
            .subscribe {
                title.postValue(getSelectedSortType(it))
            }
    }

    val selectSortType = SingleLiveEvent<Unit>()

    fun selectSortType() {
        selectSortType.call()
    }

    /**
     * DEFAULT, and any type not listed, falls into else and shows the relevant label.
     */
    private fun getSelectedSortType(sortType: SearchResultSortType): String {
        return when (sortType) {
            SearchResultSortType.POPULAR -> resourceManager.getString(R.string.search_result_sort_popular)
            SearchResultSortType.PRICE_ASC -> resourceManager.getString(R.string.search_result_sort_price_asc)
            SearchResultSortType.PRICE_DESC -> resourceManager.getString(R.string.search_result_sort_price_desc)
            SearchResultSortType.NAME -> resourceManager.getString(R.string.search_result_sort_name)
            else -> resourceManager.getString(R.string.search_result_sort_relevant)
        }
    }
}
