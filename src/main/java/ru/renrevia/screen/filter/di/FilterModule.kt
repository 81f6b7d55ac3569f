/*
 * Supplies the filter screen's objects from one fragment. The view model is kept in that
 * fragment's ViewModelStore, and the router is bound to the same fragment. The interactors are
 * built from repositories the graph supplies, and FilterInteractor is what the view model
 * receives.
 */
package ru.renrevia.screen.filter.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.filter.presentation.router.FilterRouter
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModelImpl

@Module
class FilterModule(
    private val fragment: Fragment
) {

    /**
     * When the fragment's store already holds a FilterViewModelImpl, the interactor passed here
     * goes unused, and the stored instance keeps the one it was created with.
     */
    @PerFragment
    @Provides
    fun provideFilterViewModel(interactor: FilterInteractor): FilterViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and builds FilterViewModelImpl, which matches the one
            // class requested by get below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FilterViewModelImpl(interactor) as T
        }).get(FilterViewModelImpl::class.java)

    @PerFragment
    @Provides
    fun provideFilterRouter(): FilterRouter = FilterRouter(fragment)

    /**
     * Combines the filter and products repositories into the interactor that the view model
     * receives.
     */
    @PerFragment
    @Provides
    fun provideFilterInteractor(
        repository: FilterRepository,
        productsRepository: ProductsRepository
    ): FilterInteractor = FilterInteractor(repository, productsRepository)

    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)
}
