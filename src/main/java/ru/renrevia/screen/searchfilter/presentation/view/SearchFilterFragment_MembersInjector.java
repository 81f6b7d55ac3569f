/*
 * Sets a SearchFilterFragment's view model and router fields from two providers stored at
 * construction. injectMembers fetches both and delegates to the static setters.
 * DaggerSearchFilterComponent calls those setters directly with values from its own memoized
 * providers, so it does not use this instance path.
 */
package ru.renrevia.screen.searchfilter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.searchfilter.presentation.router.SearchFilterRouter;
import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel;

public final class SearchFilterFragment_MembersInjector implements MembersInjector<SearchFilterFragment> {
  private final Provider<SearchFilterViewModel> viewModelProvider;

  private final Provider<SearchFilterRouter> routerProvider;

  public SearchFilterFragment_MembersInjector(Provider<SearchFilterViewModel> viewModelProvider,
      Provider<SearchFilterRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchFilterFragment> create(
      Provider<SearchFilterViewModel> viewModelProvider,
      Provider<SearchFilterRouter> routerProvider) {
    return new SearchFilterFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchFilterFragment instance) {
    // The view model is fetched and set before the router. If the router provider throws, the
    // fragment keeps the new view model but not a router.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(SearchFilterFragment instance,
      SearchFilterViewModel viewModel) {
    // The setter assigns the field directly, with no null check.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(SearchFilterFragment instance, SearchFilterRouter router) {
    instance.router = router;
  }
}
