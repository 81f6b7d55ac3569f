/*
 * Supplies a CategoryTabRouter from the module's no-argument provideRouter. A null result throws
 * NullPointerException with the message shown instead of being returned.
 */
package ru.renrevia.screen.categorytab.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.categorytab.presentation.router.CategoryTabRouter;

public final class CategoryTabModule_ProvideRouterFactory implements Factory<CategoryTabRouter> {
  private final CategoryTabModule module;

  public CategoryTabModule_ProvideRouterFactory(CategoryTabModule module) {
    this.module = module;
  }

  @Override
  public CategoryTabRouter get() {
    return provideRouter(module);
  }

  public static CategoryTabModule_ProvideRouterFactory create(CategoryTabModule module) {
    return new CategoryTabModule_ProvideRouterFactory(module);
  }

  public static CategoryTabRouter provideRouter(CategoryTabModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
