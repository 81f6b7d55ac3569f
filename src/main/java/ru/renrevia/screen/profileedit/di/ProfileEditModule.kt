/*
 * Wires the profile edit screen. It builds an interactor from five dependencies resolved from the
 * app graph, a router bound to the fragment, and a view model that receives the interactor.
 */
package ru.renrevia.screen.profileedit.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profileedit.presentation.router.ProfileEditRouter
import ru.renrevia.screen.profileedit.presentation.view.ProfileEditFragment
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel
import ru.renrevia.user.domain.repository.UserRepository

@Module
class ProfileEditModule(private val fragment: ProfileEditFragment) {

    /**
     * PerFragment scope keeps one interactor per component, so the view model gets this same
     * instance.
     */
    @Provides
    @PerFragment
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ): ProfInteractor {
        // Arguments are passed positionally, so their order must match ProfInteractor's
        // constructor.
        return ProfInteractor(
            repository,
            cartItemRepository,
            favoritesRepository,
            sharedPreferencesManager,
            userRepository
        )
    }

    @Provides
    @PerFragment
    fun provideRouter(): ProfileEditRouter {
        return ProfileEditRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideViewModel(interactor: ProfInteractor): ProfileEditViewModel {
        return ProfileEditViewModel(interactor)
    }

}
