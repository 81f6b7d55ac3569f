/*
 * Dagger factory for the region-list view model of the guest map module. get() takes a
 * DeliveryInteractor from its provider and passes it, with the module, to the static
 * provideOrderDeliveryRegionListViewModel. That method calls the module method and throws a
 * NullPointerException if it returns null.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;

public final class UnauthorizedMapModule_ProvideOrderDeliveryRegionListViewModelFactory implements Factory<OrderDeliveryRegionListViewModel> {
  private final UnauthorizedMapModule module;

  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  public UnauthorizedMapModule_ProvideOrderDeliveryRegionListViewModelFactory(UnauthorizedMapModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
  }

  @Override
  public OrderDeliveryRegionListViewModel get() {
    // The interactor is the only input from the graph. The fragment the view model is tied to
    // comes from the module instance, not from a provider.
    return provideOrderDeliveryRegionListViewModel(module, deliveryInteractorProvider.get());
  }

  public static UnauthorizedMapModule_ProvideOrderDeliveryRegionListViewModelFactory create(UnauthorizedMapModule module, Provider<DeliveryInteractor> deliveryInteractorProvider) {
    return new UnauthorizedMapModule_ProvideOrderDeliveryRegionListViewModelFactory(module, deliveryInteractorProvider);
  }

  public static OrderDeliveryRegionListViewModel provideOrderDeliveryRegionListViewModel(UnauthorizedMapModule instance, DeliveryInteractor deliveryInteractor) {
    return Preconditions.checkNotNull(instance.provideOrderDeliveryRegionListViewModel(deliveryInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
