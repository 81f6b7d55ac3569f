/*
 * Builds a SearchInteractor by fetching a SearchRepository from the stored provider and passing it
 * to SearchFilterModule.provideSearchInteractor. get repeats both steps on every call.
 * DaggerSearchFilterComponent supplies a repository provider that asks AppComponent each time and
 * wraps this factory in DoubleCheck, so there the interactor is built once per component.
 */
package ru.renrevia.screen.searchfilter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;

public final class SearchFilterModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
  private final SearchFilterModule module;

  private final Provider<SearchRepository> repositoryProvider;

  public SearchFilterModule_ProvideSearchInteractorFactory(SearchFilterModule module,
      Provider<SearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    // If the repository provider throws, the module is never called.
    return provideSearchInteractor(module, repositoryProvider.get());
  }

  public static SearchFilterModule_ProvideSearchInteractorFactory create(SearchFilterModule module,
      Provider<SearchRepository> repositoryProvider) {
    return new SearchFilterModule_ProvideSearchInteractorFactory(module, repositoryProvider);
  }

  public static SearchInteractor provideSearchInteractor(SearchFilterModule instance,
      SearchRepository repository) {
    // A null interactor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
