/*
 * Hands out the search screen's SearchRouter by calling SearchModule.provideSearchRouter, which
 * takes no inputs from the graph.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.search.presentation.router.SearchRouter;

public final class SearchModule_ProvideSearchRouterFactory implements Factory<SearchRouter> {
  private final SearchModule module;

  public SearchModule_ProvideSearchRouterFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchRouter get() {
    return provideSearchRouter(module);
  }

  public static SearchModule_ProvideSearchRouterFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchRouterFactory(module);
  }

  public static SearchRouter provideSearchRouter(SearchModule instance) {
    // checkNotNull throws a NullPointerException with the given message if the module method
    // returns null, so no null router is ever injected.
    return Preconditions.checkNotNull(instance.provideSearchRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
