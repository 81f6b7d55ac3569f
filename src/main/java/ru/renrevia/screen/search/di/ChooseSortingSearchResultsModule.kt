/*
 * Supplies the sorting dialog's per-fragment objects: a SearchInteractorImpl wrapped around a
 * SearchRepository obtained from outside this module, and a ChooseSortingSearchResultsViewModel
 * built on that interactor.
 */
package ru.renrevia.screen.search.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.SearchInteractorImpl
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.search.presentation.view.ChooseSortingSearchResultsDialog
import ru.renrevia.screen.search.presentation.viewmodel.ChooseSortingSearchResultsViewModel

@Module
class ChooseSortingSearchResultsModule (private val dialog: ChooseSortingSearchResultsDialog) {

    /**
     * Scoped to the component, so every request within one dialog's graph gets the same interactor
     * instance.
     */
    @Provides
    @PerFragment
    fun provideSearchInteractor(
        searchRepository: SearchRepository
    ): SearchInteractor {
        return SearchInteractorImpl(
            searchRepository
        )
    }

    /**
     * The view model receives the scoped interactor above rather than a new one.
     */
    @Provides
    @PerFragment
    fun provideChooseSortingSearchResultViewModel(
        searchInteractor: SearchInteractor
    ): ChooseSortingSearchResultsViewModel {
        return ChooseSortingSearchResultsViewModel(
            searchInteractor
        )
    }
}
