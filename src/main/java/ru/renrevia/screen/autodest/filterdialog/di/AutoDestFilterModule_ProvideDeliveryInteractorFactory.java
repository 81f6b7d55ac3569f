/*
 * Builds a DeliveryInteractor for Dagger. Each get() pulls a DeliveryRepository and a
 * CityRepository from their providers, passes both to the module's provideDeliveryInteractor, and
 * rejects a null result. The factory keeps no cache, so every get() asks the module again.
 * DaggerAutoDestFilterComponent wraps it in DoubleCheck so that one interactor serves the
 * component.
 */
package ru.renrevia.screen.autodest.filterdialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class AutoDestFilterModule_ProvideDeliveryInteractorFactory implements Factory<DeliveryInteractor> {
  private final AutoDestFilterModule module;

  /**
   * Read only when get() runs, not at construction, so the repository is fetched only when an
   * interactor is actually built.
   */
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  /**
   * In DaggerAutoDestFilterComponent this is a CityRepositoryProvider that asks the AppComponent
   * on each call.
   */
  private final Provider<CityRepository> cityRepositoryProvider;

  public AutoDestFilterModule_ProvideDeliveryInteractorFactory(AutoDestFilterModule module,
      Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    this.module = module;
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public DeliveryInteractor get() {
    // Arguments follow the module method's order: the delivery repository first, then the city
    // repository.
    return provideDeliveryInteractor(module, deliveryRepositoryProvider.get(), cityRepositoryProvider.get());
  }

  public static AutoDestFilterModule_ProvideDeliveryInteractorFactory create(
      AutoDestFilterModule module, Provider<DeliveryRepository> deliveryRepositoryProvider,
      Provider<CityRepository> cityRepositoryProvider) {
    return new AutoDestFilterModule_ProvideDeliveryInteractorFactory(module, deliveryRepositoryProvider, cityRepositoryProvider);
  }

  public static DeliveryInteractor provideDeliveryInteractor(AutoDestFilterModule instance,
      DeliveryRepository deliveryRepository, CityRepository cityRepository) {
    // Static so the component can call the module directly with ready instances; it applies the
    // same null rule as get().
    return Preconditions.checkNotNull(instance.provideDeliveryInteractor(deliveryRepository, cityRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
