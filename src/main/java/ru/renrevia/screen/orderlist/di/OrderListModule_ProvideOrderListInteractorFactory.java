/*
 * Supplies an OrderListInteractor for the order list graph from an OrderListRepository and an
 * ISharedPreferenceManager. DaggerOrderListComponent creates it through create() and wraps it in
 * DoubleCheck, so within that component the module method runs once and its result is reused.
 */
package ru.renrevia.screen.orderlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class OrderListModule_ProvideOrderListInteractorFactory implements Factory<OrderListInteractor> {
  private final OrderListModule module;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers without resolving them.
   */
  public OrderListModule_ProvideOrderListInteractorFactory(OrderListModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OrderListInteractor get() {
    // Both providers are queried on every call to this factory; caching happens only in a
    // DoubleCheck wrapper around it.
    return provideOrderListInteractor(module, orderListRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static OrderListModule_ProvideOrderListInteractorFactory create(OrderListModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new OrderListModule_ProvideOrderListInteractorFactory(module, orderListRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static OrderListInteractor provideOrderListInteractor(OrderListModule instance,
      OrderListRepository orderListRepository, ISharedPreferenceManager sharedPreferencesManager) {
    // A null interactor from the module throws NullPointerException with this message before any
    // caller sees it.
    return Preconditions.checkNotNull(instance.provideOrderListInteractor(orderListRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
