/*
 * Sets the two injectable fields of a SearchFragment, its view model and its router, from
 * providers stored at construction. injectMembers asks each provider once per call, view model
 * first and router second, and passes the results to the two static setters. Code that already
 * holds the values can call those setters directly and skip the providers.
 */
package ru.renrevia.screen.search.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.search.presentation.router.SearchRouter;
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<SearchRouter> routerProvider;

  public SearchFragment_MembersInjector(Provider<SearchViewModel> viewModelProvider,
      Provider<SearchRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchViewModel> viewModelProvider, Provider<SearchRouter> routerProvider) {
    return new SearchFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Every call pulls a value from each provider again. Whether the fragment gets a shared
    // instance depends on how the caller wrapped the provider. If the view model provider throws,
    // neither field is set; if the router provider throws, only the view model is set.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(SearchFragment instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(SearchFragment instance, SearchRouter router) {
    instance.router = router;
  }
}
