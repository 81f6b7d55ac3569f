/*
 * Builds a DeliveryInteractor by fetching a DeliveryRepository and a CityRepository from providers
 * and passing them to UnauthorizedMapModule.provideDeliveryInteractor, rejecting a null result;
 * caching is left to the DoubleCheck wrapper the component places around it.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class UnauthorizedMapModule_ProvideDeliveryInteractorFactory implements Factory<DeliveryInteractor> {
  private final UnauthorizedMapModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public UnauthorizedMapModule_ProvideDeliveryInteractorFactory(UnauthorizedMapModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public DeliveryInteractor get() {
    // The repository provider is fetched before the city provider; each get creates a fresh
    // interactor from fresh fetches.
    return provideDeliveryInteractor(module, deliveryRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  /**
   * Used by the component's initialize; equivalent to calling the constructor.
   */
  public static UnauthorizedMapModule_ProvideDeliveryInteractorFactory create(
      UnauthorizedMapModule module, Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new UnauthorizedMapModule_ProvideDeliveryInteractorFactory(module, deliveryRepositoryProvider, cityRepositoryProvider);
  }

  public static DeliveryInteractor provideDeliveryInteractor(UnauthorizedMapModule instance,
      DeliveryRepository deliveryRepository, CityRepository cityRepository) {
    // The null check applies to the module's result only; the repository arguments are passed on
    // as given, and the component's forwarding providers have already rejected null.
    return Preconditions.checkNotNull(instance.provideDeliveryInteractor(deliveryRepository, cityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
