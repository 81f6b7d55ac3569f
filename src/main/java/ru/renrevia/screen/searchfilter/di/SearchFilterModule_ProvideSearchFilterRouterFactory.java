/*
 * Wraps SearchFilterModule.provideSearchFilterRouter as a Factory with no dependencies. get calls
 * the module on every call, so any sharing of the router comes from the caller.
 * DaggerSearchFilterComponent shares it by wrapping this factory in DoubleCheck.
 */
package ru.renrevia.screen.searchfilter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.searchfilter.presentation.router.SearchFilterRouter;

public final class SearchFilterModule_ProvideSearchFilterRouterFactory implements Factory<SearchFilterRouter> {
  private final SearchFilterModule module;

  public SearchFilterModule_ProvideSearchFilterRouterFactory(SearchFilterModule module) {
    this.module = module;
  }

  @Override
  public SearchFilterRouter get() {
    return provideSearchFilterRouter(module);
  }

  public static SearchFilterModule_ProvideSearchFilterRouterFactory create(SearchFilterModule module) {
    return new SearchFilterModule_ProvideSearchFilterRouterFactory(module);
  }

  public static SearchFilterRouter provideSearchFilterRouter(SearchFilterModule instance) {
    // A null router from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchFilterRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
