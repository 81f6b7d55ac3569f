/*
 * Builds a SplashInteractor from three dependencies held as providers: a shared preferences
 * manager, a city repository and a user repository. get fetches all three and passes them to
 * SplashScreenModule.provideSplashInteractor, caching nothing, so every call builds anew. The
 * static provide method lets a caller that already holds the three values skip the providers. In
 * DaggerSplashScreenComponent, this factory is wrapped in DoubleCheck, so it runs once per
 * component.
 */
package ru.renrevia.screen.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.screen.splash.domain.interactor.SplashInteractor;
import ru.renrevia.user.domain.repository.UserRepository;

public final class SplashScreenModule_ProvideSplashInteractorFactory implements Factory<SplashInteractor> {
  private final SplashScreenModule module;

  private final Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SplashScreenModule_ProvideSplashInteractorFactory(SplashScreenModule module,
      Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashInteractor get() {
    // Java evaluates arguments left to right. The preferences manager is fetched first, then the
    // city repository, then the user repository. If one of them throws, the later ones are not
    // fetched and the module is never called.
    return provideSplashInteractor(module, sharedPreferenceManagerProvider.get(), cityRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SplashScreenModule_ProvideSplashInteractorFactory create(
      SplashScreenModule module,
      Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<CityRepository> cityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashScreenModule_ProvideSplashInteractorFactory(module, sharedPreferenceManagerProvider, cityRepositoryProvider, userRepositoryProvider);
  }

  public static SplashInteractor provideSplashInteractor(SplashScreenModule instance,
      ISharedPreferenceManager sharedPreferenceManager, CityRepository cityRepository,
      UserRepository userRepository) {
    // A null interactor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSplashInteractor(sharedPreferenceManager, cityRepository, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
