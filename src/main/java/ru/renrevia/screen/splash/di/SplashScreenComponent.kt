/*
 * Dagger component for the splash screen, built on AppComponent with SplashScreenModule, that
 * injects SplashScreen in activity scope.
 */
package ru.renrevia.screen.splash.di

import dagger.Component
import ru.renrevia.base.di.PerActivity
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.splash.presentation.view.SplashScreen

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [SplashScreenModule::class])
interface SplashScreenComponent {
    fun inject(splashScreen: SplashScreen)
}
