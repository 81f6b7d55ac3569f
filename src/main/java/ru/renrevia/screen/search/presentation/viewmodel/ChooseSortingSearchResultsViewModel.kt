/*
 * Backs the screen where the user picks how search results are sorted. When the view model is
 * built, it reads the sort type stored in SearchInteractor once and exposes one Boolean LiveData
 * per sort type, so the matching option shows as chosen. Choosing an option writes the new type
 * back to the interactor and fires close once.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.model.SearchResultSortType

class ChooseSortingSearchResultsViewModel(
    private val searchInteractor: SearchInteractor
) : BaseViewModel() {

    /**
     * Each flag is computed only at construction and is not updated by onSortingTypeSelected,
     * which closes the screen instead.
     */
    val chosenRelevant =
        MutableLiveData<Boolean>().apply {
            value = searchInteractor.chosenSortingSearchResult == SearchResultSortType.DEFAULT
        }

    val chosenPopular =
        MutableLiveData<Boolean>().apply {
            value = searchInteractor.chosenSortingSearchResult == SearchResultSortType.POPULAR
        }

    val chosenPriceASC =
        MutableLiveData<Boolean>().apply {
            value = searchInteractor.chosenSortingSearchResult == SearchResultSortType.PRICE_ASC
        }

    val chosenPriceDESC =
        MutableLiveData<Boolean>().apply {
            value = searchInteractor.chosenSortingSearchResult == SearchResultSortType.PRICE_DESC
        }

    val chosenName =
        MutableLiveData<Boolean>().apply {
            value = searchInteractor.chosenSortingSearchResult == SearchResultSortType.NAME
        }

    val close = SingleLiveEvent<Unit>()

    fun onSortingTypeSelected(type: SearchResultSortType) {
        // The interactor is updated before close fires, so anything reacting to close already sees
        // the new type.
        searchInteractor.chosenSortingSearchResult = type
        close.call()
    }
}
