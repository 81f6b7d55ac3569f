/*
 * Supplies the objects the new-issue feedback screen needs: three interactors built from
 * repositories resolved by the component graph, a router tied to the fragment, and the view model.
 * The module holds the fragment and the category string as constructor state, so a new module is
 * created for each fragment instance. The view model receives that category together with all
 * three interactors. Every binding is @PerFragment, so one component instance hands out a single
 * copy of each.
 */
package ru.renrevia.screen.feedbacknewissue.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository
import ru.renrevia.screen.feedbacknewissue.presentation.router.FeedbackNewIssueRouter
import ru.renrevia.screen.feedbacknewissue.presentation.view.FeedbackNewIssueFragment
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class FeedbackNewIssueModule(private val fragment: FeedbackNewIssueFragment, private val category: String) {

    @PerFragment
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ): ProfInteractor {
        // Combines the profile repository with the cart, favorites, preference and user sources
        // into one interactor for the view model.
        return ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)
    }

    @PerFragment
    @Provides
    fun provideFeedbackInteractor(
        repository: FeedbackRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): FeedbackInteractor {
        return FeedbackInteractor(repository, sharedPreferencesManager)
    }

    @PerFragment
    @Provides
    fun provideOrderListInteractor(
        orderListRepository: OrderListRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): OrderListInteractor {
        // Returns the implementation under its interface type, so the view model depends only on
        // OrderListInteractor.
        return OrderListInteractorImpl(orderListRepository, sharedPreferencesManager)
    }

    @Provides
    @PerFragment
    fun provideRouter(context: Context) = FeedbackNewIssueRouter(fragment)

    @Provides
    @PerFragment
    fun provideViewModel(interactor: FeedbackInteractor, profInteractor: ProfInteractor, orderListInteractor: OrderListInteractor) =
        FeedbackNewIssueViewModel(category, interactor, profInteractor, orderListInteractor)
}
