/*
 * Produces a SearchFilterViewModel by passing an interactor, fetched from the stored provider, to
 * SearchFilterModule.provideSearchFilterViewModel. get resolves the interactor on every call, and
 * nothing here caches the view model. The static provide method can be used directly when the
 * caller already holds an interactor.
 */
package ru.renrevia.screen.searchfilter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel;

public final class SearchFilterModule_ProvideSearchFilterViewModelFactory implements Factory<SearchFilterViewModel> {
  private final SearchFilterModule module;

  private final Provider<SearchInteractor> interactorProvider;

  public SearchFilterModule_ProvideSearchFilterViewModelFactory(SearchFilterModule module,
      Provider<SearchInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchFilterViewModel get() {
    // The interactor is fetched before the module runs. With DaggerSearchFilterComponent's
    // DoubleCheck-wrapped interactor provider, repeated calls hand the module the same interactor.
    return provideSearchFilterViewModel(module, interactorProvider.get());
  }

  public static SearchFilterModule_ProvideSearchFilterViewModelFactory create(
      SearchFilterModule module, Provider<SearchInteractor> interactorProvider) {
    return new SearchFilterModule_ProvideSearchFilterViewModelFactory(module, interactorProvider);
  }

  public static SearchFilterViewModel provideSearchFilterViewModel(SearchFilterModule instance,
      SearchInteractor interactor) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchFilterViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
