/*
 * Supplies OrderDeliveryRegionListViewModel instances to Dagger. get() takes a DeliveryInteractor
 * from its provider and passes it to the module's provides method through the static helper. The
 * static create and provide methods let callers build the factory or get a value without holding
 * an instance.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;

public final class OrderDeliveryModule_ProvideOrderDeliveryRegionListViewModelFactory implements Factory<OrderDeliveryRegionListViewModel> {
  private final OrderDeliveryModule module;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  public OrderDeliveryModule_ProvideOrderDeliveryRegionListViewModelFactory(OrderDeliveryModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
  }

  @Override
  public OrderDeliveryRegionListViewModel get() {
    // A new interactor is requested from the provider on every get(); whether it is shared depends
    // on that provider's scope.
    return provideOrderDeliveryRegionListViewModel(module, deliveryInteractorProvider.get());
  }

  public static OrderDeliveryModule_ProvideOrderDeliveryRegionListViewModelFactory create(OrderDeliveryModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
    return new OrderDeliveryModule_ProvideOrderDeliveryRegionListViewModelFactory(module, deliveryInteractorProvider);
  }

  public static OrderDeliveryRegionListViewModel provideOrderDeliveryRegionListViewModel(OrderDeliveryModule instance, DeliveryInteractor deliveryInteractor) {
    // A null from the module fails here with a NullPointerException carrying this message, so the
    // null never reaches the consumer.
    return Preconditions.checkNotNull(instance.provideOrderDeliveryRegionListViewModel(deliveryInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
