/*
 * Supplies fragment-scoped objects for the auth screen, wiring repositories from the parent
 * component into interactors and those into the password view model. The fragment handed to the
 * constructor must be the one being injected, since it owns the ViewModel store the view model is
 * fetched from. Each @PerFragment provider yields one instance per component.
 */
package ru.renrevia.auth.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.auth.domain.AuthInteractor
import ru.renrevia.auth.domain.AuthRepository
import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.branch.domain.BranchInteractor
import ru.renrevia.branch.domain.BranchInteractorImpl
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.SearchInteractorImpl
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class AuthModule(private val fragment: Fragment) {

    /**
     * CityDAO is passed so the interactor can read and store cities locally.
     */
    @PerFragment
    @Provides
    fun provideAuthInteractor(authRepository: AuthRepository, userRepository: UserRepository, cityDAO: CityDAO) : AuthInteractor
            = AuthInteractor(authRepository, userRepository, cityDAO)

    @PerFragment
    @Provides
    fun provideAuthPasswordViewModel(interactor: AuthInteractor,
                                     profInteractor: ProfInteractor,
                                     manager: ISharedPreferenceManager,
                                     orderListInteractor: OrderListInteractor) : AuthPasswordViewModel {

        // The factory runs only when the fragment's store has no AuthPasswordViewModel yet, so
        // after a configuration change the existing instance is returned and the freshly injected
        // interactors are not passed to it.
        val viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast is unchecked because the factory ignores modelClass and always builds
                // AuthPasswordViewModel, so it is only valid for that class.
                @Suppress("UNCHECKED_CAST")
                return AuthPasswordViewModel(interactor, profInteractor, manager, orderListInteractor) as T
            }

        }).get(AuthPasswordViewModel::class.java)
        return viewModel
    }

    @PerFragment
    @Provides
    fun provideOrderListInteractor(orderListRepository: OrderListRepository) : OrderListInteractor
            = OrderListInteractorImpl(orderListRepository)

    @PerFragment
    @Provides
    fun provideSearchInteractor(searchRepository: SearchRepository) : SearchInteractor
            = SearchInteractorImpl(searchRepository)


    /**
     * All five dependencies come from the parent graph; the preference manager is the same binding
     * the view model receives.
     */
    @PerFragment
    @Provides
    fun provideProfInteractor(repository: ProfRepository, cartItemRepository: CartItemRepository, favoritesRepository: FavoritesRepository, sharedPreferencesManager: ISharedPreferenceManager, userRepository: UserRepository) : ProfInteractor
            = ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)

    @PerFragment
    @Provides
    fun provideBranchInteractor(branchRepository: BranchRepository) : BranchInteractor
            = BranchInteractorImpl(branchRepository)



}
