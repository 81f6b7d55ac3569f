/*
 * Dagger factory that builds a CategoryListRouter from a CityDAO by delegating to
 * CategoryListModule.provideRouter; the component obtains that CityDAO from MainComponent.
 */
package ru.renrevia.screen.categorylist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.city.data.CityDAO;
import ru.renrevia.screen.categorylist.presentation.router.CategoryListRouter;

public final class CategoryListModule_ProvideRouterFactory implements Factory<CategoryListRouter> {
  private final CategoryListModule module;

  private final Provider<CityDAO> daoProvider;

  public CategoryListModule_ProvideRouterFactory(CategoryListModule module,
      Provider<CityDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public CategoryListRouter get() {
    // The DAO provider is queried on every get. Any caching comes from the DoubleCheck wrapper
    // that the component puts around this factory.
    return provideRouter(module, daoProvider.get());
  }

  public static CategoryListModule_ProvideRouterFactory create(CategoryListModule module,
      Provider<CityDAO> daoProvider) {
    return new CategoryListModule_ProvideRouterFactory(module, daoProvider);
  }

  public static CategoryListRouter provideRouter(CategoryListModule instance, CityDAO dao) {
    return Preconditions.checkNotNull(instance.provideRouter(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
