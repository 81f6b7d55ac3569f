/*
 * Supplies a ReminderEditRouter by calling ReminderEditModule.provideRouter, which takes no
 * dependencies. Each get calls the module again; DaggerReminderEditComponent wraps this factory in
 * DoubleCheck, so its screen sees one router per component.
 */
package ru.renrevia.screen.reminder.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.reminder.edit.presentation.router.ReminderEditRouter;

public final class ReminderEditModule_ProvideRouterFactory implements Factory<ReminderEditRouter> {
  private final ReminderEditModule module;

  public ReminderEditModule_ProvideRouterFactory(ReminderEditModule module) {
    this.module = module;
  }

  @Override
  public ReminderEditRouter get() {
    return provideRouter(module);
  }

  public static ReminderEditModule_ProvideRouterFactory create(ReminderEditModule module) {
    return new ReminderEditModule_ProvideRouterFactory(module);
  }

  public static ReminderEditRouter provideRouter(ReminderEditModule instance) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
