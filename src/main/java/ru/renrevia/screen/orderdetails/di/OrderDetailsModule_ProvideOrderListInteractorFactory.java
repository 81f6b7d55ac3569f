/*
 * Builds an OrderListInteractor for the order-details graph. It pulls an OrderListRepository and
 * an ISharedPreferenceManager from their providers and passes both to the module's
 * provideOrderListInteractor method. get() fetches fresh dependencies on each call and delegates
 * to the static helper, which rejects a null result.
 */
package ru.renrevia.screen.orderdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

public final class OrderDetailsModule_ProvideOrderListInteractorFactory implements Factory<OrderListInteractor> {
  private final OrderDetailsModule module;

  private final Provider<OrderListRepository> orderListRepositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public OrderDetailsModule_ProvideOrderListInteractorFactory(OrderDetailsModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.orderListRepositoryProvider = orderListRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public OrderListInteractor get() {
    // Each call asks both providers again. Whether the same instances come back depends on how
    // those providers were wrapped by whoever created this factory.
    return provideOrderListInteractor(module, orderListRepositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static OrderDetailsModule_ProvideOrderListInteractorFactory create(OrderDetailsModule module,
      Provider<OrderListRepository> orderListRepositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new OrderDetailsModule_ProvideOrderListInteractorFactory(module, orderListRepositoryProvider, sharedPreferencesManagerProvider);
  }

  public static OrderListInteractor provideOrderListInteractor(OrderDetailsModule instance,
      OrderListRepository orderListRepository, ISharedPreferenceManager sharedPreferencesManager) {
    // A null from the module method throws NullPointerException with this message, so null never
    // reaches the interactor's consumers.
    return Preconditions.checkNotNull(instance.provideOrderListInteractor(orderListRepository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
