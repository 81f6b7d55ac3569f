/*
 * Supplies a SearchInteractor by handing the module a SearchRepository taken from the injected
 * provider. The component wraps this factory in DoubleCheck, so the repository is fetched and the
 * module is called once per component. The static method lets a caller that already holds a
 * repository build the interactor directly.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;

public final class ChooseSortingSearchResultsModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
  private final ChooseSortingSearchResultsModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public ChooseSortingSearchResultsModule_ProvideSearchInteractorFactory(
      ChooseSortingSearchResultsModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    // The repository is resolved before the module is called, so a failure in the repository
    // provider stops the call before the module runs.
    return provideSearchInteractor(module, searchRepositoryProvider.get());
  }

  public static ChooseSortingSearchResultsModule_ProvideSearchInteractorFactory create(
      ChooseSortingSearchResultsModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new ChooseSortingSearchResultsModule_ProvideSearchInteractorFactory(module, searchRepositoryProvider);
  }

  public static SearchInteractor provideSearchInteractor(
      ChooseSortingSearchResultsModule instance, SearchRepository searchRepository) {
    // A null interactor from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSearchInteractor(searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
