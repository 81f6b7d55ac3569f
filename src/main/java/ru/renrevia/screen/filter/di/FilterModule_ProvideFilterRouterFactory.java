/*
 * Wraps FilterModule.provideFilterRouter as a Factory. get() asks the module again on every call
 * and keeps no cache, so caching is left to whatever wraps it.
 */
package ru.renrevia.screen.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.filter.presentation.router.FilterRouter;

public final class FilterModule_ProvideFilterRouterFactory implements Factory<FilterRouter> {
  private final FilterModule module;

  public FilterModule_ProvideFilterRouterFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public FilterRouter get() {
    return provideFilterRouter(module);
  }

  public static FilterModule_ProvideFilterRouterFactory create(FilterModule module) {
    return new FilterModule_ProvideFilterRouterFactory(module);
  }

  public static FilterRouter provideFilterRouter(FilterModule instance) {
    // A null router from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilterRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
