/*
 * Produces a BrandRepository from a preference manager, a BrandDAO and an API client, each pulled
 * from its own provider and passed to RepositoryModule.provideBrandListRepository. get collects
 * the three values and hands them to the static method, which callers holding all three may also
 * use directly. Either way the module's result goes through one null check.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.brandlist.data.db.BrandDAO;
import ru.renrevia.screen.brandlist.domain.BrandRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideBrandListRepositoryFactory implements Factory<BrandRepository> {
  /**
   * Module whose provideBrandListRepository performs the actual construction; the same instance
   * serves every get.
   */
  private final RepositoryModule module;

  private final Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<BrandDAO> brandDaoProvider;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public RepositoryModule_ProvideBrandListRepositoryFactory(RepositoryModule module, Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider, Provider<BrandDAO> brandDaoProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.brandDaoProvider = brandDaoProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BrandRepository get() {
    // Arguments are evaluated left to right: preference manager, then DAO, then client. So if the
    // DAO provider throws, the client provider is never asked and the module is not called. All
    // three lookups repeat on each get.
    return provideBrandListRepository(module, sharedPreferenceManagerProvider.get(), brandDaoProvider.get(), apiClientProvider.get());
  }

  public static RepositoryModule_ProvideBrandListRepositoryFactory create(RepositoryModule module, Provider<ISharedPreferenceManager> sharedPreferenceManagerProvider, Provider<BrandDAO> brandDaoProvider, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new RepositoryModule_ProvideBrandListRepositoryFactory(module, sharedPreferenceManagerProvider, brandDaoProvider, apiClientProvider);
  }

  public static BrandRepository provideBrandListRepository(RepositoryModule instance, ISharedPreferenceManager sharedPreferenceManager, BrandDAO brandDao, RenreviaRuApiClient apiClient) {
    // Turns a null return into a NullPointerException so get never yields null.
    return Preconditions.checkNotNull(instance.provideBrandListRepository(sharedPreferenceManager, brandDao, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
