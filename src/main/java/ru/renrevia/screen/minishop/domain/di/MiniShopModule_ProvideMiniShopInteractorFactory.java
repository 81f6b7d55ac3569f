/*
 * Adapts MiniShopModule.provideMiniShopInteractor to a Provider: get() resolves the MiniShop
 * repository and then the search repository, then calls the static method, which calls the module
 * and rejects a null result. The static method can be used directly with ready values.
 */
package ru.renrevia.screen.minishop.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository;
import ru.renrevia.screen.minishop.domain.MiniShopInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;

public final class MiniShopModule_ProvideMiniShopInteractorFactory implements Factory<MiniShopInteractor> {
  private final MiniShopModule module;

  private final Provider<MiniShopRepository> repositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public MiniShopModule_ProvideMiniShopInteractorFactory(MiniShopModule module,
      Provider<MiniShopRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public MiniShopInteractor get() {
    // Both providers are asked again on each call, so any single-instance behaviour comes from a
    // wrapper such as the DoubleCheck in DaggerMiniShopComponent.
    return provideMiniShopInteractor(module, repositoryProvider.get(), searchRepositoryProvider.get());
  }

  public static MiniShopModule_ProvideMiniShopInteractorFactory create(MiniShopModule module,
      Provider<MiniShopRepository> repositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new MiniShopModule_ProvideMiniShopInteractorFactory(module, repositoryProvider, searchRepositoryProvider);
  }

  public static MiniShopInteractor provideMiniShopInteractor(MiniShopModule instance,
      MiniShopRepository repository, SearchRepository searchRepository) {
    return Preconditions.checkNotNull(instance.provideMiniShopInteractor(repository, searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
