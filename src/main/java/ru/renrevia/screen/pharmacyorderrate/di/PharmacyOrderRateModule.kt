/*
 * Supplies the objects for the order review screen's component: interactors built from
 * repositories that the component's dependencies provide, a router bound to the activity, and the
 * view model. The values the activity passes in (review data, initial rating, review being edited)
 * are not injected; they go straight into the view model. Each provider is scoped PerActivity, so
 * one component instance hands out a single shared instance of each.
 */
package ru.renrevia.screen.pharmacyorderrate.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.pharmacyorderrate.presentation.router.AutoDestOrderReviewRouter
import ru.renrevia.screen.pharmacyorderrate.presentation.view.AutoDestOrderReviewActivity
import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.model.AutoDestReview
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class PharmacyOrderRateModule(
    private val activity: AutoDestOrderReviewActivity,
    private val autoDestReviewData: AutoDestNeedReviewModel?,
    private val initRating: Int,
    private val editReview: AutoDestReview?
) {

    @PerActivity
    @Provides
    fun provideInteractor(
        repository: AutoDestReviewRepository
    ) = AutoDestReviewInteractor(repository)

    @PerActivity
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ) = ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)

    /**
     * The binding is declared as the OrderListInteractor interface, so requests for that type
     * resolve here, not requests for OrderListInteractorImpl.
     */
    @PerActivity
    @Provides
    fun provideOrderListInteractor(
        orderListRepository: OrderListRepository
    ): OrderListInteractor = OrderListInteractorImpl(orderListRepository, null)

    @PerActivity
    @Provides
    fun provideRouter() = AutoDestOrderReviewRouter(activity)

    /**
     * The argument order must match PharmacyOrderRateViewModel's constructor: the review
     * interactor, the two module values, the other two interactors, and editReview last.
     */
    @PerActivity
    @Provides
    fun provideViewModel(
        interactor: AutoDestReviewInteractor,
        profInteractor: ProfInteractor,
        orderListInteractor: OrderListInteractor
    ) = PharmacyOrderRateViewModel(
        interactor, autoDestReviewData, initRating, profInteractor, orderListInteractor, editReview
    )

}
