/*
 * Produces a CartRepository from four dependencies, a CityDAO, a ProfileDAO, a CartItemDao and an
 * API client, each pulled from its provider and passed to RepositoryModule.provideCartRepository.
 * get gathers them and defers to the static method, which performs the module call and the null
 * check. Callers that already hold the four values can use that static method directly.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.cart.data.db.CartItemDao;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.profile.db.ProfileDAO;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  /**
   * Module whose provideCartRepository creates the result; held for the factory's lifetime.
   */
  private final RepositoryModule module;

  private final Provider<CityDAO> cityDAOProvider;

  private final Provider<ProfileDAO> profileDAOProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module, Provider<CityDAO> cityDAOProvider, Provider<ProfileDAO> profileDAOProvider, Provider<CartItemDao> cartItemDaoProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.cityDAOProvider = cityDAOProvider;
    this.profileDAOProvider = profileDAOProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CartRepository get() {
    // Lookups run left to right, city DAO, profile DAO, cart DAO, then client. If the second
    // provider throws, for example, the last two are never called and no repository is built. Each
    // get repeats all four.
    return provideCartRepository(module, cityDAOProvider.get(), profileDAOProvider.get(), cartItemDaoProvider.get(), apiClientProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module, Provider<CityDAO> cityDAOProvider, Provider<ProfileDAO> profileDAOProvider, Provider<CartItemDao> cartItemDaoProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, cityDAOProvider, profileDAOProvider, cartItemDaoProvider, apiClientProvider);
  }

  public static CartRepository provideCartRepository(RepositoryModule instance, CityDAO cityDAO, ProfileDAO profileDAO, CartItemDao cartItemDao, RenreviaRuApiClient apiClient) {
    // A null from the module becomes a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideCartRepository(cityDAO, profileDAO, cartItemDao, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
