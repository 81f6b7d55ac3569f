/*
 * Supplies a CategoryAdditionalRouter by calling the module's no-argument provideRouter, and
 * throws a NullPointerException if the module returns null. Each get() calls the module again; in
 * the component it sits behind DoubleCheck.
 */
package ru.renrevia.screen.categoryadditional.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.categoryadditional.presentation.router.CategoryAdditionalRouter;

public final class CategoryAdditionalModule_ProvideRouterFactory implements Factory<CategoryAdditionalRouter> {
  private final CategoryAdditionalModule module;

  public CategoryAdditionalModule_ProvideRouterFactory(CategoryAdditionalModule module) {
    this.module = module;
  }

  @Override
  public CategoryAdditionalRouter get() {
    return provideRouter(module);
  }

  public static CategoryAdditionalModule_ProvideRouterFactory create(
      CategoryAdditionalModule module) {
    return new CategoryAdditionalModule_ProvideRouterFactory(module);
  }

  public static CategoryAdditionalRouter provideRouter(CategoryAdditionalModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
