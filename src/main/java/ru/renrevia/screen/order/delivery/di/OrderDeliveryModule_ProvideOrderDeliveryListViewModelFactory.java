/*
 * Supplies an OrderDeliveryListViewModel through
 * OrderDeliveryModule.provideOrderDeliveryListViewModel, taking a DeliveryInteractor and a
 * LocationWrapper from their providers on each get(). The module method gets the view model
 * through the fragment's viewModelProvide, so what comes back depends on that helper rather than
 * on this class.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.base.LocationWrapper;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;

public final class OrderDeliveryModule_ProvideOrderDeliveryListViewModelFactory implements Factory<OrderDeliveryListViewModel> {
  private final OrderDeliveryModule module;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  public OrderDeliveryModule_ProvideOrderDeliveryListViewModelFactory(OrderDeliveryModule module, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<LocationWrapper> locationWrapperProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public OrderDeliveryListViewModel get() {
    // The interactor comes first, then the location wrapper. Both are fetched on every call,
    // whatever the module then does with them.
    return provideOrderDeliveryListViewModel(module, deliveryInteractorProvider.get(), locationWrapperProvider.get());
  }

  public static OrderDeliveryModule_ProvideOrderDeliveryListViewModelFactory create(OrderDeliveryModule module, Provider<DeliveryInteractor> deliveryInteractorProvider, Provider<LocationWrapper> locationWrapperProvider) {
    return new OrderDeliveryModule_ProvideOrderDeliveryListViewModelFactory(module, deliveryInteractorProvider, locationWrapperProvider);
  }

  /**
   * Static path for callers that already hold both values; a null result throws
   * NullPointerException.
   */
  public static OrderDeliveryListViewModel provideOrderDeliveryListViewModel(OrderDeliveryModule instance, DeliveryInteractor deliveryInteractor, LocationWrapper locationWrapper) {
    return Preconditions.checkNotNull(instance.provideOrderDeliveryListViewModel(deliveryInteractor, locationWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
