/*
 * Wires the brand list screen: a fragment-scoped router, an interactor built over the repository
 * from AppComponent, and a view model tied to the fragment. The view model comes from
 * ViewModelProvider with a custom factory, so it carries this module's optional categoryUrl into
 * its constructor. A null categoryUrl is passed through unchanged.
 */
package ru.renrevia.screen.brandlist.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.brandlist.domain.BrandListInteractor
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.presentation.router.BrandListRouter
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel

@Module
class BrandListModule(
    private val fragment: Fragment,
    private val categoryUrl: String? = null
) {

    @Provides
    @PerFragment
    fun provideRouter(): BrandListRouter {
        return BrandListRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideViewModel(
        interactor: BrandListInteractor,
        resourceManager: ResourceManager
    ): BrandListViewModel {
        // get returns any BrandListViewModel already held in the fragment's ViewModelStore, so the
        // factory, and with it categoryUrl, is only used when none exists yet.
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // create ignores modelClass and always builds BrandListViewModel, so the cast
                // holds only because get asks for that class.
                @Suppress("UNCHECKED_CAST")
                return BrandListViewModel(
                    interactor,
                    resourceManager,
                    categoryUrl
                ) as T
            }
        }.let { ViewModelProvider(fragment, it).get(BrandListViewModel::class.java) }
    }

    /**
     * Gives the view model provider its interactor.
     */
    @Provides
    @PerFragment
    fun provideBrandListInteractor(repository: BrandRepository): BrandListInteractor {
        return BrandListInteractor(repository)
    }
}
