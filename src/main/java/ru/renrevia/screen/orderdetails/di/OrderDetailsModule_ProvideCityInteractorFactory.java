/*
 * Produces a CityInteractor through OrderDetailsModule.provideCityInteractor. It fetches the
 * CityRepository from its Provider on each get and rejects a null result with a
 * NullPointerException.
 */
package ru.renrevia.screen.orderdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;

public final class OrderDetailsModule_ProvideCityInteractorFactory implements Factory<CityInteractor> {
  private final OrderDetailsModule module;

  private final Provider<CityRepository> cityRepositoryProvider;

  public OrderDetailsModule_ProvideCityInteractorFactory(OrderDetailsModule module,
      Provider<CityRepository> cityRepositoryProvider) {
    this.module = module;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public CityInteractor get() {
    // Every get resolves the repository and calls the module again. Single-instance behaviour
    // comes only from the DoubleCheck that the component wraps around this factory.
    return provideCityInteractor(module, cityRepositoryProvider.get());
  }

  public static OrderDetailsModule_ProvideCityInteractorFactory create(OrderDetailsModule module,
      Provider<CityRepository> cityRepositoryProvider) {
    return new OrderDetailsModule_ProvideCityInteractorFactory(module, cityRepositoryProvider);
  }

  public static CityInteractor provideCityInteractor(OrderDetailsModule instance,
      CityRepository cityRepository) {
    // This static path needs no Provider and can be called with a repository that is already in
    // hand.
    return Preconditions.checkNotNull(instance.provideCityInteractor(cityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
