/*
 * Dagger factory for the map view model of the guest map module. get() resolves delivery, profile,
 * location and cart dependencies from four providers. It hands them to the static
 * provideOrderDeliveryMapViewModel, which delegates to
 * UnauthorizedMapModule.provideOrderDeliveryMapViewModel and throws on a null result. The selected
 * point is not among the providers; the module method reads it from the module instance stored
 * here.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.LocationWrapper;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class UnauthorizedMapModule_ProvideOrderDeliveryMapViewModelFactory implements Factory<OrderDeliveryMapViewModel> {
  /**
   * The module instance carries selectedAutoDest. Factories created with different module
   * instances can therefore produce view models that start from different points.
   */
  private final UnauthorizedMapModule module;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  public UnauthorizedMapModule_ProvideOrderDeliveryMapViewModelFactory(UnauthorizedMapModule module, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<ProfInteractor> profInteractorProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<CartInteractor> cartInteractorProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.locationWrapperProvider = locationWrapperProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  @Override
  public OrderDeliveryMapViewModel get() {
    // All four providers are called before the view model is built. The profile and cart
    // interactors come from this module's own @PerFragment bindings. The location wrapper is not
    // bound in this module.
    return provideOrderDeliveryMapViewModel(module, deliveryInteractorProvider.get(), profInteractorProvider.get(), locationWrapperProvider.get(), cartInteractorProvider.get());
  }

  public static UnauthorizedMapModule_ProvideOrderDeliveryMapViewModelFactory create(UnauthorizedMapModule module, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<ProfInteractor> profInteractorProvider, Provider<LocationWrapper> locationWrapperProvider, Provider<CartInteractor> cartInteractorProvider) {
    return new UnauthorizedMapModule_ProvideOrderDeliveryMapViewModelFactory(module, deliveryInteractorProvider, profInteractorProvider, locationWrapperProvider, cartInteractorProvider);
  }

  public static OrderDeliveryMapViewModel provideOrderDeliveryMapViewModel(UnauthorizedMapModule instance, DeliveryInteractor deliveryInteractor, ProfInteractor profInteractor, LocationWrapper locationWrapper, CartInteractor cartInteractor) {
    return Preconditions.checkNotNull(instance.provideOrderDeliveryMapViewModel(deliveryInteractor, profInteractor, locationWrapper, cartInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
