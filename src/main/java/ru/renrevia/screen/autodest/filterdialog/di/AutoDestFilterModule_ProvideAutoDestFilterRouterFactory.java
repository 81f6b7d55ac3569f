/*
 * Hands the auto-destination filter dialog's router to Dagger by calling the module's provider
 * method. Both get() and the static provideAutoDestFilterRouter end in the same null-checked call,
 * so a factory made through create() and a direct static call give the same result.
 */
package ru.renrevia.screen.autodest.filterdialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.autodest.filterdialog.presentation.router.AutoDestFilterRouter;

public final class AutoDestFilterModule_ProvideAutoDestFilterRouterFactory implements Factory<AutoDestFilterRouter> {
  /**
   * The module instance whose provideAutoDestFilterRouter() is called on each get().
   */
  private final AutoDestFilterModule module;

  public AutoDestFilterModule_ProvideAutoDestFilterRouterFactory(AutoDestFilterModule module) {
    this.module = module;
  }

  @Override
  public AutoDestFilterRouter get() {
    return provideAutoDestFilterRouter(module);
  }

  public static AutoDestFilterModule_ProvideAutoDestFilterRouterFactory create(
      AutoDestFilterModule module) {
    return new AutoDestFilterModule_ProvideAutoDestFilterRouterFactory(module);
  }

  public static AutoDestFilterRouter provideAutoDestFilterRouter(AutoDestFilterModule instance) {
    // A null from the module throws a NullPointerException here with this message, instead of
    // reaching the fragment's injected router field.
    return Preconditions.checkNotNull(instance.provideAutoDestFilterRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
