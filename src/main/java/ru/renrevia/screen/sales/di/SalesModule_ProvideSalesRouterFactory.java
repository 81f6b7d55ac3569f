/*
 * Supplies a SalesRouter by calling SalesModule.provideSalesRouter with no other inputs. A null
 * result throws a NullPointerException, and each get calls the module again unless the caller
 * caches.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.sales.presentation.router.SalesRouter;

public final class SalesModule_ProvideSalesRouterFactory implements Factory<SalesRouter> {
  private final SalesModule module;

  public SalesModule_ProvideSalesRouterFactory(SalesModule module) {
    this.module = module;
  }

  @Override
  public SalesRouter get() {
    return provideSalesRouter(module);
  }

  public static SalesModule_ProvideSalesRouterFactory create(SalesModule module) {
    return new SalesModule_ProvideSalesRouterFactory(module);
  }

  public static SalesRouter provideSalesRouter(SalesModule instance) {
    return Preconditions.checkNotNull(instance.provideSalesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
