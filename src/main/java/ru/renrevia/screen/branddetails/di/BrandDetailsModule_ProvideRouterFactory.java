/*
 * Yields a BrandDetailsRouter by fetching a CityDAO from its provider and passing it to
 * BrandDetailsModule.provideRouter. Each get() asks for the DAO again and calls the module again,
 * and the factory keeps no router itself.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.renrevia.city.data.CityDAO;
import ru.renrevia.screen.branddetails.presentation.router.BrandDetailsRouter;

public final class BrandDetailsModule_ProvideRouterFactory implements Factory<BrandDetailsRouter> {
  private final BrandDetailsModule module;

  private final Provider<CityDAO> daoProvider;

  public BrandDetailsModule_ProvideRouterFactory(BrandDetailsModule module, Provider<CityDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public BrandDetailsRouter get() {
    return provideRouter(module, daoProvider.get());
  }

  public static BrandDetailsModule_ProvideRouterFactory create(BrandDetailsModule module, Provider<CityDAO> daoProvider) {
    return new BrandDetailsModule_ProvideRouterFactory(module, daoProvider);
  }

  public static BrandDetailsRouter provideRouter(BrandDetailsModule instance, CityDAO dao) {
    // A null router from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRouter(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
