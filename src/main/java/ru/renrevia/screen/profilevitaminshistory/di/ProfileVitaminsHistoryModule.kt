/*
 * Supplies the vitamins-history screen's objects under the per-fragment scope, so one component
 * instance holds a single repository, interactor, router and view model. Dagger builds them in
 * order: API client to repository, repository to interactor, interactor to view model. The router
 * is built from the fragment stored in the module.
 */
package ru.renrevia.screen.profilevitaminshistory.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profilevitaminshistory.data.repository.ProfVitaminsHistoryRepositoryImpl
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryInteractor
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryRepository
import ru.renrevia.screen.profilevitaminshistory.presentation.router.ProfileVitaminsHistoryRouter
import ru.renrevia.screen.profilevitaminshistory.presentation.view.ProfileVitaminsHistoryFragment
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel

@Module
class ProfileVitaminsHistoryModule(private val fragment: ProfileVitaminsHistoryFragment) {

    @Provides
    @PerFragment
    fun provideInteractor(repository: ProfVitaminsHistoryRepository) = ProfVitaminsHistoryInteractor(repository)

    @Provides
    @PerFragment
    fun provideRepository(apiClient: RenreviaRuApiClient): ProfVitaminsHistoryRepository = ProfVitaminsHistoryRepositoryImpl(apiClient)

    @Provides
    @PerFragment
    fun provideRouter() = ProfileVitaminsHistoryRouter(fragment)

    @Provides
    @PerFragment
    fun provideViewModel(interactor: ProfVitaminsHistoryInteractor) =
        ProfileVitaminsHistoryViewModel(interactor)
}
