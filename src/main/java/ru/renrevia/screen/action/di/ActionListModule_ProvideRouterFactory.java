/*
 * Returns the ActionListRouter made by ActionListModule.provideRouter, which needs no other
 * dependencies. DaggerActionListComponent wraps this factory in DoubleCheck, so the router is
 * created once per component.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.action.presentation.router.ActionListRouter;

public final class ActionListModule_ProvideRouterFactory implements Factory<ActionListRouter> {
  private final ActionListModule module;

  public ActionListModule_ProvideRouterFactory(ActionListModule module) {
    this.module = module;
  }

  @Override
  public ActionListRouter get() {
    return provideRouter(module);
  }

  public static ActionListModule_ProvideRouterFactory create(ActionListModule module) {
    return new ActionListModule_ProvideRouterFactory(module);
  }

  public static ActionListRouter provideRouter(ActionListModule instance) {
    // If the module returns null, this raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
