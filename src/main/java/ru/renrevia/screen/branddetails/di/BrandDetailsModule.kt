/*
 * Supplies the brand details screen's view model, interactors and router, all in the PerFragment
 * scope. The module is built with the fragment and the brand, given either as a full Brand or as a
 * bare string. The interactor providers assemble interactors from the repositories, which the
 * component can get only from AppComponent. provideViewModel then passes four of these interactors
 * into the view model. The same fragment instance serves as the view model store owner and as the
 * router's target.
 */
package ru.renrevia.screen.branddetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import arrow.core.Either
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor
import ru.renrevia.screen.branddetails.presentation.router.BrandDetailsRouter
import ru.renrevia.screen.branddetails.presentation.view.BrandDetailsFragment
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.brandlist.model.domain.Brand
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * In brand, Left holds a loaded Brand and Right holds a bare string. Both end up as the view
 * model's categoryUrl.
 */
@Module
class BrandDetailsModule(
    private val fragment: BrandDetailsFragment,
    private val brand: Either<Brand, String>
) {

    /**
     * The fragment is the store owner, so get returns the view model already held in its store, if
     * there is one. In that case the factory does not run, and the interactors passed here are not
     * used by that view model.
     */
    @Provides
    @PerFragment
    fun provideViewModel(
        interactor: BrandDetailsInteractor,
        filterInteractor: FilterInteractor,
        productInteractor: ProductInteractor,
        cartInteractor: CartInteractor
    ): BrandDetailsViewModel =
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds BrandDetailsViewModel. The
                // unchecked cast holds because the only request, below, asks for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Left(Brand with id "x") gives "x" and Right("y") gives "y". A Brand made by
                    // either toBrand converter has its brand url as its id.
                    val organizationId = when (brand) {
                        is Either.Left -> brand.value.id
                        is Either.Right -> brand.value
                    }
                    // The view model gets both the whole Either and the string taken from it.
                    return BrandDetailsViewModel(
                        brand = brand,
                        brandInteractor = interactor,
                        filterInteractor = filterInteractor,
                        productInteractor = productInteractor,
                        categoryUrl = organizationId,
                        cartInteractor = cartInteractor
                    ) as T
                }
            }
        ).get(BrandDetailsViewModel::class.java)

    /**
     * Takes its two repositories from AppComponent; the view model uses the result as
     * brandInteractor.
     */
    @Provides
    @PerFragment
    fun provideBrandDetailsInteractor(
        brandRepository: BrandRepository,
        productsRepository: ProductsRepository
    ): BrandDetailsInteractor {
        return BrandDetailsInteractor(
            brandRepository = brandRepository,
            productsRepository = productsRepository
        )
    }

    /**
     * The ProductsRepository here is the same binding given to the brand, product and cart
     * interactors.
     */
    @Provides
    @PerFragment
    fun provideFilterInteractor(
        repository: FilterRepository,
        productsRepository: ProductsRepository
    ): FilterInteractor {
        return FilterInteractor(
            filterRepository = repository,
            productsRepository = productsRepository
        )
    }

    /**
     * Seven repositories go into one ProductInteractor; all are supplied by AppComponent.
     */
    @Provides
    @PerFragment
    fun provideProductInteractor(
        productDetailRepository: ProductDetailRepository,
        productsRepository: ProductsRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        categoryListRepository: CategoryListRepository,
        userRepository: UserRepository,
        waitListRepository: WaitListRepository
    ): ProductInteractor {
        return ProductInteractor(
            productDetailRepository = productDetailRepository,
            productsRepository = productsRepository,
            cartItemRepository = cartItemRepository,
            favoritesRepository = favoritesRepository,
            categoryListRepository = categoryListRepository,
            userRepository = userRepository,
            waitListRepository = waitListRepository
        )
    }

    /**
     * Binds the CartInteractor interface to CartInteractorImpl. This is the one provider here
     * whose declared type differs from the class it builds.
     */
    @Provides
    @PerFragment
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor {
        return CartInteractorImpl(
            cartRepository = cartRepository,
            cartItemRepository = cartItemRepository,
            waitListRepository = waitListRepository,
            productsRepository = productsRepository,
            sharedPreferencesManager = sharedPreferencesManager
        )
    }

    /**
     * No other provider in this module takes this interactor as a parameter.
     */
    @Provides
    @PerFragment
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)

    /**
     * The router gets the module's fragment plus the CityDAO from AppComponent.
     */
    @Provides
    @PerFragment
    fun provideRouter(
        dao: CityDAO
    ): BrandDetailsRouter {
        return BrandDetailsRouter(fragment = fragment, dao = dao)
    }
}
