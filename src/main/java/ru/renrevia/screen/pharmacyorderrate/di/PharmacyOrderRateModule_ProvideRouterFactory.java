/*
 * Adapts the module's provideRouter method to a Provider, calling it again on every get(); the
 * component caches it with DoubleCheck.
 */
package ru.renrevia.screen.pharmacyorderrate.di;

import javax.inject.Provider;

public final class PharmacyOrderRateModule_ProvideRouterFactory implements Provider {
  private final PharmacyOrderRateModule module;

  public PharmacyOrderRateModule_ProvideRouterFactory(PharmacyOrderRateModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.provideRouter();
  }
}
