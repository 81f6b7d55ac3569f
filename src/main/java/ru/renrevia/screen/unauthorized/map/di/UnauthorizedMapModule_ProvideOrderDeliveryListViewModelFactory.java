/*
 * Dagger factory for the point-list view model of the guest map module. get() resolves a
 * DeliveryInteractor and a LocationWrapper from their providers. It passes them with the module to
 * the static provideOrderDeliveryListViewModel, which calls
 * UnauthorizedMapModule.provideOrderDeliveryListViewModel and throws if that returns null.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.LocationWrapper;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;

public final class UnauthorizedMapModule_ProvideOrderDeliveryListViewModelFactory implements Factory<OrderDeliveryListViewModel> {
  private final UnauthorizedMapModule module;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  public UnauthorizedMapModule_ProvideOrderDeliveryListViewModelFactory(UnauthorizedMapModule module, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<LocationWrapper> locationWrapperProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public OrderDeliveryListViewModel get() {
    // Providers are read in the order of the module method's parameters: the interactor first,
    // then the location wrapper.
    return provideOrderDeliveryListViewModel(module, deliveryInteractorProvider.get(), locationWrapperProvider.get());
  }

  public static UnauthorizedMapModule_ProvideOrderDeliveryListViewModelFactory create(UnauthorizedMapModule module, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<LocationWrapper> locationWrapperProvider) {
    return new UnauthorizedMapModule_ProvideOrderDeliveryListViewModelFactory(module, deliveryInteractorProvider, locationWrapperProvider);
  }

  public static OrderDeliveryListViewModel provideOrderDeliveryListViewModel(UnauthorizedMapModule instance, DeliveryInteractor deliveryInteractor, LocationWrapper locationWrapper) {
    return Preconditions.checkNotNull(instance.provideOrderDeliveryListViewModel(deliveryInteractor, locationWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
