/*
 * Wraps the module's router method as a Factory that needs no other dependencies. Every get calls
 * the module again, and a null router raises NullPointerException with the given message.
 */
package ru.renrevia.screen.filialselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.filialselection.presentation.router.FilialSelectionRouter;

public final class FilialSelectionModule_ProvideFilialSelectionRouterFactory
    implements Factory<FilialSelectionRouter> {
  private final FilialSelectionModule module;

  public FilialSelectionModule_ProvideFilialSelectionRouterFactory(
      FilialSelectionModule module) {
    this.module = module;
  }

  @Override
  public FilialSelectionRouter get() {
    return provideFilialSelectionRouter(module);
  }

  public static FilialSelectionModule_ProvideFilialSelectionRouterFactory create(
      FilialSelectionModule module) {
    return new FilialSelectionModule_ProvideFilialSelectionRouterFactory(module);
  }

  /**
   * Static, so it can be used without a factory instance. Reuse of the router depends entirely on
   * the caller's caching, such as DoubleCheck in the component.
   */
  public static FilialSelectionRouter provideFilialSelectionRouter(FilialSelectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFilialSelectionRouter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
