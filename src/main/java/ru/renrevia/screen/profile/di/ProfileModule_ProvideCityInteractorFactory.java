/*
 * Adapts ProfileModule.provideCityInteractor to the Factory interface. Each get pulls a
 * CityRepository from the given provider and hands it to the module, keeping nothing between
 * calls. DaggerProfileComponent wraps this factory in DoubleCheck, so the module method runs once
 * per component.
 */
package ru.renrevia.screen.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;

public final class ProfileModule_ProvideCityInteractorFactory implements Factory<CityInteractor> {
  private final ProfileModule module;

  private final Provider<CityRepository> repositoryProvider;

  public ProfileModule_ProvideCityInteractorFactory(ProfileModule module,
      Provider<CityRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CityInteractor get() {
    return provideCityInteractor(module, repositoryProvider.get());
  }

  public static ProfileModule_ProvideCityInteractorFactory create(ProfileModule module,
      Provider<CityRepository> repositoryProvider) {
    return new ProfileModule_ProvideCityInteractorFactory(module, repositoryProvider);
  }

  public static CityInteractor provideCityInteractor(ProfileModule instance,
      CityRepository repository) {
    // A null from the module fails here with NullPointerException, before it can reach the view
    // model.
    return Preconditions.checkNotNull(instance.provideCityInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
