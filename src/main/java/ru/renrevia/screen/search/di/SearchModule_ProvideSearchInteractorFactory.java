/*
 * Supplies a SearchInteractor to the dependency graph. get() first takes a SearchRepository from
 * its provider, then passes it with the module to the static provideSearchInteractor, which calls
 * SearchModule.provideSearchInteractor and throws if the result is null.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;

public final class SearchModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
  private final SearchModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SearchModule_ProvideSearchInteractorFactory(SearchModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    // Nothing is cached here. Each get() asks the repository provider again and builds through the
    // module, so any reuse depends on how the graph wraps this factory.
    return provideSearchInteractor(module, searchRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchInteractorFactory create(SearchModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SearchModule_ProvideSearchInteractorFactory(module, searchRepositoryProvider);
  }

  public static SearchInteractor provideSearchInteractor(SearchModule instance,
      SearchRepository searchRepository) {
    return Preconditions.checkNotNull(instance.provideSearchInteractor(searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
