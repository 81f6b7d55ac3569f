/*
 * Supplies the new-review screen's per-fragment objects. The fragment and product id come in
 * through the constructor, and the app-level repositories come from the parent graph. Those
 * repositories are wrapped into ProductReviewInteractor and ProfInteractor, which feed the view
 * model. The view model is fetched through ViewModelProvider tied to the fragment, and the router
 * is built around the same fragment.
 */
package ru.renrevia.screen.productreviewnew.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.productreviewnew.presentation.router.ProductReviewNewRouter
import ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewNewFragment
import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class ProductReviewNewModule(
        private val fragment: ProductReviewNewFragment,
        private val productId: String
) {

    @Provides
    @PerFragment
    fun provideViewModel(
            reviewInteractor: ProductReviewInteractor,
            profInteractor: ProfInteractor
    ): ProductReviewNewViewModel {
        // The provider is scoped to the fragment, so it returns any view model already stored
        // there. The factory runs only when none exists, so productId and the interactors reach
        // only the first instance.
        return ViewModelProvider(
                fragment,
                object : ViewModelProvider.Factory {
                    // modelClass is ignored and a ProductReviewNewViewModel is always built. The
                    // cast holds because get below asks only for that class.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {

                        @Suppress("UNCHECKED_CAST")
                        return ProductReviewNewViewModel(productId, reviewInteractor, profInteractor) as T
                    }
                }
        ).get(ProductReviewNewViewModel::class.java)
    }

    @Provides
    @PerFragment
    fun provideRouter(): ProductReviewNewRouter {
        return ProductReviewNewRouter(fragment)
    }

    /**
     * This binding is scoped to the fragment, so the view model and any other consumer in this
     * component share one interactor.
     */
    @Provides
    @PerFragment
    fun providesProductReviewInteractor(productsRepository: ProductsRepository): ProductReviewInteractor {
        return ProductReviewInteractor(productsRepository)
    }

    @Provides
    @PerFragment
    fun provideProfInteractor(
            repository: ProfRepository,
            cartItemRepository: CartItemRepository,
            favoritesRepository: FavoritesRepository,
            sharedPreferencesManager: ISharedPreferenceManager,
            userRepository: UserRepository
    ): ProfInteractor {
        // The arguments are passed through in the order ProfInteractor's constructor declares
        // them.
        return ProfInteractor(
                repository,
                cartItemRepository,
                favoritesRepository,
                sharedPreferencesManager,
                userRepository
        )
    }

}
