/*
 * Supplies a SortRouter by calling SortModule's provideRouter method each time get runs.
 * DaggerSortComponent wraps it with DoubleCheck, so the router is created once per component.
 */
package ru.renrevia.sort.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.sort.presentation.router.SortRouter;

public final class SortModule_ProvideRouterFactory implements Factory<SortRouter> {
  private final SortModule module;

  public SortModule_ProvideRouterFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public SortRouter get() {
    return provideRouter(module);
  }

  public static SortModule_ProvideRouterFactory create(SortModule module) {
    return new SortModule_ProvideRouterFactory(module);
  }

  public static SortRouter provideRouter(SortModule instance) {
    // A null router from the module becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
