/*
 * Supplies the FilterRouter from FilterModule with no dependencies; each get calls the module
 * again, and a null router raises NullPointerException.
 */
package ru.renrevia.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.filter.presentation.router.FilterRouter;

public final class FilterModule_ProvideRouterFactory implements Factory<FilterRouter> {
  private final FilterModule module;

  public FilterModule_ProvideRouterFactory(FilterModule module) {
    this.module = module;
  }

  @Override
  public FilterRouter get() {
    // This factory does not cache; DaggerFilterComponent wraps it in DoubleCheck so both filter
    // fragments get one router.
    return provideRouter(module);
  }

  public static FilterModule_ProvideRouterFactory create(FilterModule module) {
    return new FilterModule_ProvideRouterFactory(module);
  }

  public static FilterRouter provideRouter(FilterModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
