/*
 * Supplies the reviews screen's router, interactor and ViewModel, carrying the fragment, product
 * id and review flag given at construction into the ViewModel.
 */
package ru.renrevia.screen.productreviews.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.productreviews.presentation.router.ProductReviewsRouter
import ru.renrevia.screen.productreviews.presentation.view.ProductReviewsFragment
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel

@Module
class ProductReviewsModule(
    private val fragment: ProductReviewsFragment,
    private val productId: String,
    private val reviewEnabled: Boolean
) {

    /**
     * One router per component instance, bound to this fragment.
     */
    @PerFragment
    @Provides
    fun provideRouter() = ProductReviewsRouter(fragment)

    @Provides
    @PerFragment
    fun provideViewModel(reviewInteractor: ProductReviewInteractor): ProductReviewsViewModel {
        // The fragment is the ViewModelStore owner, so an existing ViewModel survives recreation
        // and the factory, with its productId and reviewEnabled, runs only when none is stored
        // yet.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because only ProductReviewsViewModel is requested below.
                @Suppress("UNCHECKED_CAST")
                return ProductReviewsViewModel(
                    reviewInteractor = reviewInteractor,
                    productId = productId,
                    reviewEnabled = reviewEnabled
                ) as T
            }
        }).get(ProductReviewsViewModel::class.java)
    }

    @Provides
    @PerFragment
    fun providesProductReviewInteractor(productsRepository: ProductsRepository) =
        ProductReviewInteractor(productsRepository)
}
