/*
 * Dagger module for the splash activity. It builds a SplashInteractor from shared preferences, the
 * city repository and the user repository. It then exposes a SplashScreenViewModel obtained
 * through ViewModelProvider on the activity.
 */
package ru.renrevia.screen.splash.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.screen.splash.domain.interactor.SplashInteractor
import ru.renrevia.screen.splash.presentation.view.SplashScreen
import ru.renrevia.screen.splash.presentation.viewmodel.SplashScreenViewModel
import ru.renrevia.user.domain.repository.UserRepository

@Module
class SplashScreenModule(private val activity: SplashScreen) {

    @Provides
    @PerActivity
    fun provideSplashInteractor(
        sharedPreferenceManager: ISharedPreferenceManager,
        cityRepository: CityRepository,
        userRepository: UserRepository
    ) = SplashInteractor(sharedPreferenceManager, cityRepository, userRepository)

    @Provides
    @PerActivity
    fun provideSplashScreenViewModel(splashInteractor: SplashInteractor) =
        ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SplashScreenViewModel(splashInteractor) as T
        })[SplashScreenViewModel::class.java]
}
