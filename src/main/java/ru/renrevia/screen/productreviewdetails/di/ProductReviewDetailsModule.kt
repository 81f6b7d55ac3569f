package ru.renrevia.screen.productreviewdetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.productreviewdetails.presentation.router.ProductReviewDetailsRouter
import ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsFragment
import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Provides the review details screen's bindings, each scoped per fragment. The fragment, the
 * optional review and the product id are given when the module is built. The view model factory
 * captures the review and product id, and the interactors it needs come from the providers below.
 * Those interactors are built from repositories this module does not provide, so the component
 * graph must supply them.
 */
@Module
class ProductReviewDetailsModule(
    private val fragment: ProductReviewDetailsFragment,
    private val review: ProductReview?,
    private val productId: String
) {

    @PerFragment
    @Provides
    fun provideRouter() = ProductReviewDetailsRouter(fragment)

    /**
     * ViewModelProvider is keyed to the fragment, so get returns an instance already stored for
     * it, for example after a configuration change. The factory runs only when none exists, so the
     * review and productId captured at that first call are the ones the view model keeps.
     */
    @PerFragment
    @Provides
    fun provideViewModel(
        reviewInteractor: ProductReviewInteractor,
        profInteractor: ProfInteractor
    ) = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The cast is unchecked because the factory builds a ProductReviewDetailsViewModel
        // whatever class is asked for. It holds because get below requests only that class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProductReviewDetailsViewModel(
                review,
                productId,
                reviewInteractor,
                profInteractor
            ) as T
        }
    }).get(ProductReviewDetailsViewModel::class.java)

    @PerFragment
    @Provides
    fun providesProductReviewInteractor(
        productsRepository: ProductsRepository
    ) = ProductReviewInteractor(productsRepository)

    /**
     * Needs five collaborators that the component graph must supply, because none is provided in
     * this module.
     */
    @PerFragment
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ) = ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)

}
