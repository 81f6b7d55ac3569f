/*
 * Dagger factory for the guest point-selection router. get() passes the stored module to the
 * static provideUnauthorizedPointSelectionRouter, which calls the module method and throws if it
 * returns null.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedPointSelectionRouter;

public final class UnauthorizedMapModule_ProvideUnauthorizedPointSelectionRouterFactory implements Factory<UnauthorizedPointSelectionRouter> {
  private final UnauthorizedMapModule module;

  public UnauthorizedMapModule_ProvideUnauthorizedPointSelectionRouterFactory(UnauthorizedMapModule module) {
    this.module = module;
  }

  @Override
  public UnauthorizedPointSelectionRouter get() {
    // No graph dependencies are resolved here. Each call rebuilds the router from the module
    // unless the component caches it under the @PerFragment scope.
    return provideUnauthorizedPointSelectionRouter(module);
  }

  public static UnauthorizedMapModule_ProvideUnauthorizedPointSelectionRouterFactory create(UnauthorizedMapModule module) {
    return new UnauthorizedMapModule_ProvideUnauthorizedPointSelectionRouterFactory(module);
  }

  public static UnauthorizedPointSelectionRouter provideUnauthorizedPointSelectionRouter(UnauthorizedMapModule instance) {
    return Preconditions.checkNotNull(instance.provideUnauthorizedPointSelectionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
