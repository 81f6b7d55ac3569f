/*
 * Builds a CartItemRepository from a CartItemDao, a ProfileDAO and an API client taken from
 * providers, via RepositoryModule.provideCartItemRepository. The static method holds the module
 * call and the null check, and get supplies it with freshly fetched arguments. A caller that
 * already has the three objects can call the static method directly.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.cart.data.db.CartItemDao;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.screen.profile.db.ProfileDAO;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideCartItemRepositoryFactory implements Factory<CartItemRepository> {
  /**
   * Module instance shared by every get; its provideCartItemRepository does the construction.
   */
  private final RepositoryModule module;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideCartItemRepositoryFactory(RepositoryModule module, Provider<CartItemDao> cartItemDaoProvider, Provider<ProfileDAO> profileDAOProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.profileDAOProvider = profileDAOProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CartItemRepository get() {
    // The providers are called in order, cart DAO first and client last, and a failure in one
    // skips those after it. Nothing is cached, so every call repeats the lookups and the module
    // call.
    return provideCartItemRepository(module, cartItemDaoProvider.get(), profileDAOProvider.get(), apiClientProvider.get());
  }

  public static RepositoryModule_ProvideCartItemRepositoryFactory create(RepositoryModule module, Provider<CartItemDao> cartItemDaoProvider, Provider<ProfileDAO> profileDAOProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideCartItemRepositoryFactory(module, cartItemDaoProvider, profileDAOProvider, apiClientProvider);
  }

  public static CartItemRepository provideCartItemRepository(RepositoryModule instance, CartItemDao cartItemDao, ProfileDAO profileDAO, RenreviaRuApiClient apiClient) {
    // A null from the module is reported as a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideCartItemRepository(cartItemDao, profileDAO, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
