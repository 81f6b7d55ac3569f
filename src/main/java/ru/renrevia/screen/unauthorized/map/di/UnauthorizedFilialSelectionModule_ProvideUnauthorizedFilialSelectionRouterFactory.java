/*
 * Produces the UnauthorizedFilialSelectionRouter from the module alone, with no other
 * dependencies. The component wraps this factory in DoubleCheck, so one router is built per
 * component and shared by every fragment that component injects.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedFilialSelectionRouter;

public final class UnauthorizedFilialSelectionModule_ProvideUnauthorizedFilialSelectionRouterFactory implements Factory<UnauthorizedFilialSelectionRouter> {
  private final UnauthorizedFilialSelectionModule module;

  public UnauthorizedFilialSelectionModule_ProvideUnauthorizedFilialSelectionRouterFactory(
      UnauthorizedFilialSelectionModule module) {
    this.module = module;
  }

  @Override
  public UnauthorizedFilialSelectionRouter get() {
    // Every call asks the module for a router, so any sharing comes from the DoubleCheck wrapper.
    return provideUnauthorizedFilialSelectionRouter(module);
  }

  public static UnauthorizedFilialSelectionModule_ProvideUnauthorizedFilialSelectionRouterFactory create(
      UnauthorizedFilialSelectionModule module) {
    return new UnauthorizedFilialSelectionModule_ProvideUnauthorizedFilialSelectionRouterFactory(module);
  }

  public static UnauthorizedFilialSelectionRouter provideUnauthorizedFilialSelectionRouter(
      UnauthorizedFilialSelectionModule instance) {
    // A null router from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUnauthorizedFilialSelectionRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
