/*
 * Gives the sort screen its dependencies: a SortViewModel built with no inputs and a SortRouter
 * around the module's fragment. It also sets up a filter chain: a FilterRepositoryImpl and the
 * graph's ProductsRepository feed a FilterInteractor, which in turn feeds a
 * FilterStatisticViewModel.
 */
package ru.renrevia.sort.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.filter.data.repository.FilterRepositoryImpl
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.sort.presentation.router.SortRouter
import ru.renrevia.sort.presentation.viewmodel.SortViewModel

/**
 * Built per sort fragment: its view model and router, and the filter interactor the statistic
 * view model counts goods with.
 */
@Module
class SortModule(
    private val fragment: Fragment
) {

    /**
     * SortViewModel takes no constructor inputs, so no other binding in this module reaches it.
     * The scope makes it one instance per component.
     */
    @PerFragment
    @Provides
    fun provideViewModel(): SortViewModel = SortViewModel()

    @PerFragment
    @Provides
    fun provideRouter(): SortRouter = SortRouter(fragment)

    /**
     * Returned as the FilterRepository interface so that the interactor's repository parameter
     * resolves to this binding.
     */
    @PerFragment
    @Provides
    fun provideRepository(): FilterRepository = FilterRepositoryImpl()

    @PerFragment
    @Provides
    fun provideInteractor(
        repository: FilterRepository,
        productsRepository: ProductsRepository
    ): FilterInteractor = FilterInteractor(repository, productsRepository)

    @PerFragment
    @Provides
    fun provideFilterStatisticViewModel(
        interactor: FilterInteractor
    ): FilterStatisticViewModel = FilterStatisticViewModel(interactor, null)
}
