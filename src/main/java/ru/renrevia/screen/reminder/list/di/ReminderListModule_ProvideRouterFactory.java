/*
 * Supplies a ReminderListRouter by calling ReminderListModule.provideRouter, which needs no
 * dependencies. Each get calls the module anew; DaggerReminderListComponent wraps this factory in
 * DoubleCheck, so its screen sees one router per component.
 */
package ru.renrevia.screen.reminder.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.reminder.list.presentation.router.ReminderListRouter;

public final class ReminderListModule_ProvideRouterFactory implements Factory<ReminderListRouter> {
  private final ReminderListModule module;

  public ReminderListModule_ProvideRouterFactory(ReminderListModule module) {
    this.module = module;
  }

  @Override
  public ReminderListRouter get() {
    return provideRouter(module);
  }

  public static ReminderListModule_ProvideRouterFactory create(ReminderListModule module) {
    return new ReminderListModule_ProvideRouterFactory(module);
  }

  public static ReminderListRouter provideRouter(ReminderListModule instance) {
    // A null router from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
