/*
 * Dagger module for the search filter fragment. It binds SearchInteractor to a
 * SearchInteractorImpl over the graph's SearchRepository and gives that interactor to a
 * SearchFilterViewModel. It also builds a SearchFilterRouter around the fragment passed at
 * construction. All three bindings are @PerFragment, so within one component the view model gets
 * the single scoped interactor.
 */
package ru.renrevia.screen.searchfilter.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.SearchInteractorImpl
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.searchfilter.presentation.router.SearchFilterRouter
import ru.renrevia.screen.searchfilter.presentation.view.SearchFilterFragment
import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel

@Module
class SearchFilterModule(private val fragment: SearchFilterFragment) {

    @Provides
    @PerFragment
    fun provideSearchInteractor(repository: SearchRepository): SearchInteractor {
        return SearchInteractorImpl(repository)
    }

    @Provides
    @PerFragment
    fun provideSearchFilterViewModel(interactor: SearchInteractor): SearchFilterViewModel {
        return SearchFilterViewModel(interactor)
    }

    @Provides
    @PerFragment
    fun provideSearchFilterRouter(): SearchFilterRouter {
        return SearchFilterRouter(fragment)
    }
}
