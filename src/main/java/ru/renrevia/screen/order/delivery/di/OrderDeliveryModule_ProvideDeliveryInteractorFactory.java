/*
 * Supplies a DeliveryInteractor from OrderDeliveryModule.provideDeliveryInteractor, taking a
 * DeliveryRepository and a CityRepository from their providers on each get(). It stores no
 * instance, so each get() builds a new interactor. The static method makes the same call with
 * values already at hand.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class OrderDeliveryModule_ProvideDeliveryInteractorFactory implements Factory<DeliveryInteractor> {
  private final OrderDeliveryModule module;

  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  private final Provider<CityRepository> cityRepositoryProvider;

  public OrderDeliveryModule_ProvideDeliveryInteractorFactory(OrderDeliveryModule module, Provider<DeliveryRepository> deliveryRepositoryProvider, Provider<CityRepository> cityRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public DeliveryInteractor get() {
    // The delivery repository is fetched before the city repository.
    return provideDeliveryInteractor(module, deliveryRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  public static OrderDeliveryModule_ProvideDeliveryInteractorFactory create(OrderDeliveryModule module, Provider<DeliveryRepository> deliveryRepositoryProvider, Provider<CityRepository> cityRepositoryProvider) {
    return new OrderDeliveryModule_ProvideDeliveryInteractorFactory(module, deliveryRepositoryProvider, cityRepositoryProvider);
  }

  public static DeliveryInteractor provideDeliveryInteractor(OrderDeliveryModule instance, DeliveryRepository deliveryRepository, CityRepository cityRepository) {
    // The module's body constructs a new DeliveryInteractor, so its non-null result is returned
    // unchanged.
    return Preconditions.checkNotNull(instance.provideDeliveryInteractor(deliveryRepository, cityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
