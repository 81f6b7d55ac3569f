/*
 * Builds the filter screen's objects for one fragment. The fragment goes to the router, and the
 * optional FilterModel goes to both view models. Every provider is @PerFragment, so within one
 * component instance the interactor, router and view models are each created once and then reused.
 */
package ru.renrevia.filter.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.presentation.router.FilterRouter
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel
import ru.renrevia.products.domain.ProductsRepository

@Module
class FilterModule(
    private val fragment: Fragment,
    private val filterModel: FilterModel? = null
) {

    /**
     * Both view models in one component get this same interactor instance because of the scope.
     */
    @PerFragment
    @Provides
    fun provideInteractor(
        repository: FilterRepository,
        productsRepository: ProductsRepository
    ): FilterInteractor = FilterInteractor(repository, productsRepository)

    @PerFragment
    @Provides
    fun provideRouter(): FilterRouter = FilterRouter(fragment)

    /**
     * Both view models get the filterModel given to the module, or null when the module was built
     * without one.
     */
    @PerFragment
    @Provides
    fun provideFilterStatisticViewModel(
        interactor: FilterInteractor
    ): FilterStatisticViewModel = FilterStatisticViewModel(
        interactor,
        filterModel
    )

    @PerFragment
    @Provides
    fun provideFilterIntervalViewModel(
        interactor: FilterInteractor
    ): FilterIntervalViewModel = FilterIntervalViewModel(
        interactor,
        filterModel
    )
}
