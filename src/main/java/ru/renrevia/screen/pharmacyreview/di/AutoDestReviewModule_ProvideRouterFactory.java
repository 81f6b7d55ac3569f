/*
 * Supplies an AutoDestReviewRouter by calling the module's provideRouter, which takes no
 * arguments. get and the static provideRouter are equivalent, and a null result from the module
 * throws a NullPointerException instead of being passed on.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.pharmacyreview.presentation.router.AutoDestReviewRouter;

public final class AutoDestReviewModule_ProvideRouterFactory implements Factory<AutoDestReviewRouter> {
  private final AutoDestReviewModule module;

  public AutoDestReviewModule_ProvideRouterFactory(AutoDestReviewModule module) {
    this.module = module;
  }

  @Override
  public AutoDestReviewRouter get() {
    return provideRouter(module);
  }

  public static AutoDestReviewModule_ProvideRouterFactory create(AutoDestReviewModule module) {
    return new AutoDestReviewModule_ProvideRouterFactory(module);
  }

  public static AutoDestReviewRouter provideRouter(AutoDestReviewModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
