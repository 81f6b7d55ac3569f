/*
 * Dagger factory for the guest region router. get() passes the stored module to the static
 * provideUnauthorizedMapRegionRouter, which calls
 * UnauthorizedMapModule.provideUnauthorizedMapRegionRouter and throws if it returns null.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedRegionRouter;

public final class UnauthorizedMapModule_ProvideUnauthorizedMapRegionRouterFactory implements Factory<UnauthorizedRegionRouter> {
  /**
   * The module is the only input. The router is built around the fragment that module was created
   * with.
   */
  private final UnauthorizedMapModule module;

  public UnauthorizedMapModule_ProvideUnauthorizedMapRegionRouterFactory(UnauthorizedMapModule module) {
    this.module = module;
  }

  @Override
  public UnauthorizedRegionRouter get() {
    return provideUnauthorizedMapRegionRouter(module);
  }

  public static UnauthorizedMapModule_ProvideUnauthorizedMapRegionRouterFactory create(UnauthorizedMapModule module) {
    return new UnauthorizedMapModule_ProvideUnauthorizedMapRegionRouterFactory(module);
  }

  public static UnauthorizedRegionRouter provideUnauthorizedMapRegionRouter(UnauthorizedMapModule instance) {
    return Preconditions.checkNotNull(instance.provideUnauthorizedMapRegionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
