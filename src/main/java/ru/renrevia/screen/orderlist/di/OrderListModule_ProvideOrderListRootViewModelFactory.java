/*
 * Creates the OrderListViewModel from a single OrderListInteractor by calling the module's
 * provideOrderListRootViewModel. In DaggerOrderListComponent its interactor provider is the
 * DoubleCheck-wrapped one, so the view model receives the component's shared interactor.
 */
package ru.renrevia.screen.orderlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel;

public final class OrderListModule_ProvideOrderListRootViewModelFactory implements Factory<OrderListViewModel> {
  private final OrderListModule module;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  public OrderListModule_ProvideOrderListRootViewModelFactory(OrderListModule module,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    this.module = module;
    this.orderListInteractorProvider = orderListInteractorProvider;
  }

  @Override
  public OrderListViewModel get() {
    // The interactor is resolved only when the view model is requested, not when the factory is
    // built.
    return provideOrderListRootViewModel(module, orderListInteractorProvider.get());
  }

  public static OrderListModule_ProvideOrderListRootViewModelFactory create(OrderListModule module,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    return new OrderListModule_ProvideOrderListRootViewModelFactory(module, orderListInteractorProvider);
  }

  public static OrderListViewModel provideOrderListRootViewModel(OrderListModule instance,
      OrderListInteractor orderListInteractor) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOrderListRootViewModel(orderListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
