/*
 * Supplies the interface-color screen's router, view model and interactor, each scoped per
 * fragment so one component instance hands out a single shared copy. The module keeps the fragment
 * it was built with, so the router can navigate from it.
 */
package ru.renrevia.screen.profileinterfacecolor.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorInteractor
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository
import ru.renrevia.screen.profileinterfacecolor.presentation.router.ProfileInterfaceColorRouter
import ru.renrevia.screen.profileinterfacecolor.presentation.view.ProfileInterfaceColorFragment
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel

@Module
class ProfileInterfaceColorModule(
    private val fragment: ProfileInterfaceColorFragment
) {

    @Provides
    @PerFragment
    fun provideRouter(): ProfileInterfaceColorRouter =
        ProfileInterfaceColorRouter(fragment)

    @Provides
    @PerFragment
    fun provideViewModel(
        interactor: ProfileInterfaceColorInteractor
    ): ProfileInterfaceColorViewModel =
        ProfileInterfaceColorViewModel(interactor)

    /**
     * The repository is not provided by this module, so Dagger must obtain it from the app
     * component this screen's component depends on.
     */
    @Provides
    @PerFragment
    fun provideInteractor(
        repository: ProfileInterfaceColorRepository
    ): ProfileInterfaceColorInteractor =
        ProfileInterfaceColorInteractor(repository)
}
