/*
 * Supplies a WaitListRouter for Dagger by calling the module's provideWaitListRouter method, which
 * takes no other inputs.
 */
package ru.renrevia.screen.waitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.waitlist.presentation.router.WaitListRouter;

public final class WaitListModule_ProvideWaitListRouterFactory implements Factory<WaitListRouter> {
  private final WaitListModule module;

  public WaitListModule_ProvideWaitListRouterFactory(WaitListModule module) {
    this.module = module;
  }

  @Override
  public WaitListRouter get() {
    return provideWaitListRouter(module);
  }

  public static WaitListModule_ProvideWaitListRouterFactory create(WaitListModule module) {
    return new WaitListModule_ProvideWaitListRouterFactory(module);
  }

  /**
   * Each call goes straight to the module with no caching here, and a null result throws a
   * NullPointerException instead of being returned.
   */
  public static WaitListRouter provideWaitListRouter(WaitListModule instance) {
    return Preconditions.checkNotNull(instance.provideWaitListRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
