/*
 * Supplies an OrderListRepository by handing the API client from its provider to
 * RepositoryModule.provideOrderListRepository. The factory stores the module and the provider, and
 * every get passes through the static method, where the module call and the null check take place.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideOrderListRepositoryFactory implements Factory<OrderListRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideOrderListRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OrderListRepository get() {
    // The client is fetched and the module called on every invocation; nothing is cached between
    // calls.
    return provideOrderListRepository(module, apiClientProvider.get());
  }

  public static RepositoryModule_ProvideOrderListRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideOrderListRepositoryFactory(module, apiClientProvider);
  }

  public static OrderListRepository provideOrderListRepository(RepositoryModule instance, RenreviaRuApiClient apiClient) {
    // When the module yields null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideOrderListRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
