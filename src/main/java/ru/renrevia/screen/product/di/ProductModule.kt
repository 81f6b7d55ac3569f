/*
 * Supplies the product screen's objects: the view model, the router and interactors built from
 * repositories that AppComponent exposes. Runtime values Dagger cannot create enter through the
 * constructor: the fragment, the product's id, its group id and the single-search-result flag.
 * Because of that, each fragment needs its own module instance. Every provider is @PerFragment, so
 * within one ProductComponent each object is made once and reused. The view model provider
 * consumes the ProductInteractor and BrandDetailsInteractor made here, and ProductsRepository is
 * requested by four of the providers.
 */
package ru.renrevia.screen.product.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.product.presentation.router.ProductRouter
import ru.renrevia.screen.product.presentation.view.ProductFragment
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * The constructor arguments hold per-screen state; groupId may be null and is passed to
 * ProductViewModel unchanged.
 */
@Module
class ProductModule(private val fragment: ProductFragment,
                    private val id: String,
                    private val groupId: String?,
                    private val isSingleSearchResultProduct: Boolean) {

    @PerFragment
    @Provides
    fun provideViewModel(productInteractor: ProductInteractor,
                         brandDetailsInteractor: BrandDetailsInteractor): ProductViewModel {
        // The view model is kept in the fragment's ViewModelStore. If a ProductViewModel already
        // exists there, for example after a configuration change, get returns it and skips the
        // factory, so that earlier instance's id, groupId and flag stay in effect.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {

            // The factory ignores modelClass and always builds ProductViewModel; the unchecked
            // cast holds because get only ever asks for ProductViewModel::class.java.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ProductViewModel(
                    this@ProductModule.id,
                    productInteractor,
                    brandDetailsInteractor,
                    this@ProductModule.groupId,
                    this@ProductModule.isSingleSearchResultProduct
                ) as T
            }
        }).get(ProductViewModel::class.java)
    }

    /**
     * The router is bound to the same fragment and uses the CityDAO exposed by AppComponent.
     */
    @PerFragment
    @Provides
    fun provideRouter(dao: CityDAO): ProductRouter {
        return ProductRouter(fragment, dao)
    }

    /**
     * Within one component, this instance is also the one handed to provideViewModel.
     */
    @PerFragment
    @Provides
    fun provideProductInteractor(productDetailRepository: ProductDetailRepository,
                                 productsRepository: ProductsRepository,
                                 cartItemRepository: CartItemRepository,
                                 favoritesRepository: FavoritesRepository,
                                 categoryListRepository: CategoryListRepository,
                                 userRepository: UserRepository,
                                 waitListRepository: WaitListRepository): ProductInteractor {
        return ProductInteractor(productDetailRepository,
            productsRepository,
            cartItemRepository,
            favoritesRepository,
            categoryListRepository,
            userRepository,
            waitListRepository)
    }

    @PerFragment
    @Provides
    fun provideBrandDetailsInteractor(brandRepository: BrandRepository,
                                      productsRepository: ProductsRepository): BrandDetailsInteractor {
        return BrandDetailsInteractor(brandRepository, productsRepository)
    }

    /**
     * Callers receive the CartInteractor interface, backed by CartInteractorImpl.
     */
    @PerFragment
    @Provides
    fun provideCartInteractor(cartRepository: CartRepository,
                              cartItemRepository: CartItemRepository,
                              waitListRepository: WaitListRepository,
                              productsRepository: ProductsRepository,
                              sharedPreferencesManager: ISharedPreferenceManager): CartInteractor {
        return CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager
        )
    }

    /**
     * With an expression body the return type is inferred as ProductReviewInteractor, which is the
     * type Dagger binds.
     */
    @PerFragment
    @Provides
    fun providesProductReviewInteractor(
        productsRepository: ProductsRepository
    ) = ProductReviewInteractor(productsRepository)

}
