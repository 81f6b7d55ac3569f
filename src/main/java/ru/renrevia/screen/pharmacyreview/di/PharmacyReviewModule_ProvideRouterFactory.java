/*
 * Returns the router made by the module's provideRouter method, with no other inputs, and checks
 * that the result is not null.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.pharmacyreview.presentation.router.PharmacyReviewRouter;

public final class PharmacyReviewModule_ProvideRouterFactory implements Factory<PharmacyReviewRouter> {
  private final PharmacyReviewModule module;

  public PharmacyReviewModule_ProvideRouterFactory(PharmacyReviewModule module) {
    this.module = module;
  }

  @Override
  public PharmacyReviewRouter get() {
    return provideRouter(module);
  }

  public static PharmacyReviewModule_ProvideRouterFactory create(PharmacyReviewModule module) {
    return new PharmacyReviewModule_ProvideRouterFactory(module);
  }

  public static PharmacyReviewRouter provideRouter(PharmacyReviewModule instance) {
    // Every call reaches the module again, so only an outer DoubleCheck keeps the router a single
    // instance.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
