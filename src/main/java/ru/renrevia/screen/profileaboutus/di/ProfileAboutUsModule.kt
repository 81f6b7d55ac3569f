/*
 * Supplies the router and view model for the about-us fragment, each created once per component
 * under PerFragment.
 */
package ru.renrevia.screen.profileaboutus.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profileaboutus.presentation.router.ProfileAboutUsRouter
import ru.renrevia.screen.profileaboutus.presentation.view.ProfileAboutUsFragment
import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel

@Module
class ProfileAboutUsModule(private val fragment: ProfileAboutUsFragment) {
    @Provides
    @PerFragment
    fun provideRouter(): ProfileAboutUsRouter {
        // The router keeps this fragment to observe events on it and to find its navigation
        // controller.
        return ProfileAboutUsRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideViewModel(): ProfileAboutUsViewModel {
        return ProfileAboutUsViewModel()
    }

}
