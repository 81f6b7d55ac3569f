/*
 * Dagger module that builds the push history screen's objects around the fragment it is
 * constructed with. The router gets that fragment directly. The view model is given an interactor,
 * and the interactor is given a repository that this module does not provide, so the repository
 * must come from AppComponent.
 */
package ru.renrevia.screen.profilepushhistory.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository
import ru.renrevia.screen.profilepushhistory.presentation.router.ProfilePushHistoryRouter
import ru.renrevia.screen.profilepushhistory.presentation.view.ProfilePushHistoryFragment
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel
import ru.renrevia.user.domain.repository.UserRepository

@Module
class ProfilePushHistoryModule(private val fragment: ProfilePushHistoryFragment) {

    /**
     * PerFragment scoping gives one router, view model and interactor for each component instance,
     * shared by everything it injects.
     */
    @Provides
    @PerFragment
    fun provideRouter() = ProfilePushHistoryRouter(fragment)

    @Provides
    @PerFragment
    fun provideViewModel(interactor: ProfPushHistoryInteractor) = ProfilePushHistoryViewModel(interactor)

    @Provides
    @PerFragment
    fun provideInteractor(repository: ProfPushHistoryRepository) = ProfPushHistoryInteractor(repository)

    /**
     * None of the four arguments is provided here, so each must be a binding exposed by
     * AppComponent or the component fails to build.
     */
    @Provides
    @PerFragment
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository,
    ) = ProfInteractor(repository, cartItemRepository, sharedPreferencesManager, userRepository)

}
