/*
 * Supplies the dialog's per-fragment objects: a view model built from the two values the module
 * was constructed with, a router tied to the same dialog, and the ProfInteractor the view model
 * needs. That interactor is assembled from repositories and a preference manager that AppComponent
 * must provide. Dagger feeds the result of provideProfInteractor into provideViewModel.
 */
package ru.renrevia.screen.orderreceivesuccess.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.orderreceivesuccess.presentation.router.OrderReceiveSuccessRouter
import ru.renrevia.screen.orderreceivesuccess.presentation.view.OrderReceiveSuccessBottomSheetDialogFragment
import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class OrderReceiveSuccessModule(
    private val dialogFragment: OrderReceiveSuccessBottomSheetDialogFragment,
    private val vitaminsToBeCredited: Int,
    private val noCode: Boolean
) {
    @PerFragment
    @Provides
    fun provideViewModel(
        profileInteractor: ProfInteractor
    ): OrderReceiveSuccessViewModel {
        // With the dialog as the ViewModelProvider owner, a view model already stored for this
        // dialog is returned and the factory is skipped. The factory runs only the first time, so
        // vitamins and noCode from a module built later are not applied to that existing instance.
        return ViewModelProvider(dialogFragment, object :
            ViewModelProvider.Factory {
            // The cast is unchecked, and this factory builds only this view model class, whatever
            // modelClass is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderReceiveSuccessViewModel(
                    vitaminsToBeCredited,
                    noCode,
                    profileInteractor
                ) as T
            }
        }).get(OrderReceiveSuccessViewModel::class.java)
    }

    @PerFragment
    @Provides
    fun provideOrderReceiveSuccessRouter(): OrderReceiveSuccessRouter {
        return OrderReceiveSuccessRouter(dialogFragment)
    }

    @PerFragment
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ): ProfInteractor {
        return ProfInteractor(
            repository,
            cartItemRepository,
            favoritesRepository,
            sharedPreferencesManager,
            userRepository
        )
    }
}
