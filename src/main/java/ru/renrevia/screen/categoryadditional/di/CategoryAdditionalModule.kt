/*
 * Supplies the Dagger bindings for the category-additional screen and holds the fragment and the
 * catalog category it shows. The ViewModel binding is the main path: it takes the interactor built
 * here from the category-list and banners repositories, plus the Firebase config interactor, and
 * hands them with the category to a ViewModel stored in the fragment. The repositories and the
 * preferences manager are not provided here, so they must come from MainComponent. Every binding
 * is @PerFragment, so one component instance builds each object at most once.
 */
package ru.renrevia.screen.categoryadditional.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.categoryadditional.domain.CategoryAdditionalInteractor
import ru.renrevia.screen.categoryadditional.presentation.router.CategoryAdditionalRouter
import ru.renrevia.screen.categoryadditional.presentation.view.CategoryAdditionalFragment
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.main.domain.repository.BannersRepository
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class CategoryAdditionalModule(
    private val fragment: CategoryAdditionalFragment,
    private val category: CatalogCategory
) {

    @Provides
    @PerFragment
    fun provideRouter(): CategoryAdditionalRouter {
        return CategoryAdditionalRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideCategoryAdditionalViewModel(
        categoryAdditionalInteractor: CategoryAdditionalInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor
    ): CategoryAdditionalViewModel {
        // ViewModelProvider returns the ViewModel already held in the fragment's ViewModelStore
        // when one exists, so the factory runs only on first creation. After a configuration
        // change, the existing ViewModel keeps the category and interactors it was first built
        // with.
        return ViewModelProvider(
            fragment as Fragment,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds CategoryAdditionalViewModel;
                // the cast holds because the get call below requests only that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CategoryAdditionalViewModel(
                        category,
                        categoryAdditionalInteractor,
                        firebaseConfigInteractor
                    ) as T
                }
            }
        ).get(CategoryAdditionalViewModel::class.java)
    }

    @Provides
    @PerFragment
    fun provideInteractor(
        categoryListRepository: CategoryListRepository,
        bannersRepository: BannersRepository
    ): CategoryAdditionalInteractor {
        return CategoryAdditionalInteractor(
            categoryListRepository,
            bannersRepository
        )
    }

    @Provides
    @PerFragment
    fun provideFirebaseConfigInteractor(
        firebaseConfigRepository: FirebaseConfigRepository
    ): FirebaseConfigInteractor {
        return FirebaseConfigInteractor(firebaseConfigRepository)
    }

    /**
     * Also draws on the banners repository that provideInteractor receives, together with the
     * shared preferences manager.
     */
    @Provides
    @PerFragment
    fun provideBannersInteractor(
        prefs: ISharedPreferenceManager,
        bannersRepository: BannersRepository
    ): BannersInteractor = BannersInteractorImpl(prefs, bannersRepository)

    /**
     * Combines the profile, cart, preferences and user dependencies into one interactor per
     * component instance.
     */
    @Provides
    @PerFragment
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ): ProfInteractor = ProfInteractor(repository, cartItemRepository, sharedPreferencesManager, userRepository)
}
