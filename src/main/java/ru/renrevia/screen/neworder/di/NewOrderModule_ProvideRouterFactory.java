/*
 * Supplies a NewOrderRouter by passing each get() call on to the module's provideRouter, and
 * throws instead of returning null when the module yields none.
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter;

public final class NewOrderModule_ProvideRouterFactory implements Factory<NewOrderRouter> {
  private final NewOrderModule module;

  public NewOrderModule_ProvideRouterFactory(NewOrderModule module) {
    this.module = module;
  }

  @Override
  public NewOrderRouter get() {
    return provideRouter(module);
  }

  public static NewOrderModule_ProvideRouterFactory create(NewOrderModule module) {
    return new NewOrderModule_ProvideRouterFactory(module);
  }

  public static NewOrderRouter provideRouter(NewOrderModule instance) {
    // Nothing is cached here, so each get() reaches the module again; any sharing of the router is
    // decided elsewhere.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
