/*
 * Builds the profile screen's fragment-scoped objects. ProfInteractor is wired from repositories
 * and a preferences manager, none of which are provided here, so they must come from AppComponent.
 * ProfileRouter gets the fragment passed to this module's constructor. ProfileViewModel is
 * assembled from the interactor and a CityInteractor. Every provider is @PerFragment, so within
 * one ProfileComponent each type is created once and then shared.
 */
package ru.renrevia.screen.profile.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.branch.domain.BranchInteractor
import ru.renrevia.branch.domain.BranchInteractorImpl
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityInteractorImpl
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profile.presentation.router.ProfileRouter
import ru.renrevia.screen.profile.presentation.view.ProfileFragment
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel
import ru.renrevia.user.domain.repository.UserRepository

@Module
class ProfileModule(private val fragment: ProfileFragment) {


    @PerFragment
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository, cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository, sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ) =
        ProfInteractor(
            repository, cartItemRepository, favoritesRepository, sharedPreferencesManager,
            userRepository
        )

    @PerFragment
    @Provides
    fun provideRouter() = ProfileRouter(fragment)

    @PerFragment
    @Provides
    fun provideViewModel(interactor: ProfInteractor, cityInteractor: CityInteractor) =
        ProfileViewModel(interactor, cityInteractor)

    @PerFragment
    @Provides
    fun provideCityInteractor(repository: CityRepository): CityInteractor =
        CityInteractorImpl(repository)

    @PerFragment
    @Provides
    fun provideBranchInteractor(repository: BranchRepository): BranchInteractor =
        BranchInteractorImpl(repository)


}
