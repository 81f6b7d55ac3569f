/*
 * Supplies a PharmacyRateRouter by calling the module's provideRouter with no other inputs. get
 * and the static provideRouter do the same work, and a null from the module throws a
 * NullPointerException instead of being returned.
 */
package ru.renrevia.screen.pharmacyrate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter;

public final class PharmacyRateModule_ProvideRouterFactory implements Factory<PharmacyRateRouter> {
  private final PharmacyRateModule module;

  public PharmacyRateModule_ProvideRouterFactory(PharmacyRateModule module) {
    this.module = module;
  }

  @Override
  public PharmacyRateRouter get() {
    return provideRouter(module);
  }

  public static PharmacyRateModule_ProvideRouterFactory create(PharmacyRateModule module) {
    return new PharmacyRateModule_ProvideRouterFactory(module);
  }

  public static PharmacyRateRouter provideRouter(PharmacyRateModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
