/*
 * Supplies the notifications screen's objects under the fragment scope. The repository sits over
 * shared preferences, the interactor over the repository, and the view model takes the interactor
 * and the profile DAO. The router is tied to the fragment passed in. Each @PerFragment binding is
 * made once per component, and each fragment builds its own component.
 */
package ru.renrevia.screen.profilenotifications.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profilenotifications.data.repository.ProfileNotificationsRepositoryImpl
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsInteractor
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsRepository
import ru.renrevia.screen.profilenotifications.presentation.router.ProfileNotificationsRouter
import ru.renrevia.screen.profilenotifications.presentation.view.ProfileNotificationsFragment
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel

@Module

class ProfileNotificationsModule(private val fragment: ProfileNotificationsFragment) {

    @PerFragment
    @Provides
    fun provideInteractor(repository: ProfileNotificationsRepository) = ProfileNotificationsInteractor(repository)

    /**
     * Bound to the interface type, which is what the interactor asks for. ISharedPreferenceManager
     * and ProfileDAO are not provided here, so they must come through the AppComponent dependency.
     */
    @PerFragment
    @Provides
    fun provideRepository(sm: ISharedPreferenceManager): ProfileNotificationsRepository =
        ProfileNotificationsRepositoryImpl(sm)

    @PerFragment
    @Provides
    fun provideRouter() = ProfileNotificationsRouter(fragment)

    @PerFragment
    @Provides
    fun provideViewModel(
        profileNotificationsInteractor: ProfileNotificationsInteractor, profileDAO: ProfileDAO
    ): ProfileNotificationsViewModel =
        ProfileNotificationsViewModel(profileNotificationsInteractor, profileDAO)
}
