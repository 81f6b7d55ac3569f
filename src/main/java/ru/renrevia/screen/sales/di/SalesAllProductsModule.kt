/*
 * Builds the view model and router for the all-products sales screen from a fragment and two
 * boolean flags fixed at construction. The view model gets six interactors from the caller plus
 * both flags, while the router gets only the fragment. Both factory methods carry the per-fragment
 * scope annotation.
 */
package ru.renrevia.screen.sales.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.screen.sales.presentation.router.SalesAllProductsRouter
import ru.renrevia.screen.sales.presentation.view.SalesAllProductsFragment
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel

/**
 * The three constructor values are the module's only state and are read when the factory methods
 * run, so one module instance serves one fragment with one fixed pair of flag values.
 */
class SalesAllProductsModule(
    private val fragment: SalesAllProductsFragment,
    private val isDiscountProducts: Boolean,
    private val isReturnFromFilter: Boolean
) {

    @PerFragment
    fun createViewModel(
        productInteractor: ProductInteractor,
        cartInteractor: CartInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor,
        salesInteractor: SalesInteractor,
        bannersInteractor: BannersInteractor,
        profInteractor: ProfInteractor
    ): SalesAllProductsViewModel = SalesAllProductsViewModel(
        productInteractor = productInteractor,
        cartInteractor = cartInteractor,
        firebaseConfigInteractor = firebaseConfigInteractor,
        salesInteractor = salesInteractor,
        bannersInteractor = bannersInteractor,
        profInteractor = profInteractor,
        isDiscountProducts = isDiscountProducts,
        isReturnFromFilter = isReturnFromFilter,
    )

    @PerFragment
    fun createRouter(): SalesAllProductsRouter = SalesAllProductsRouter(fragment)
}
