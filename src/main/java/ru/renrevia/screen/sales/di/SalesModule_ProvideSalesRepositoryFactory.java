/*
 * Supplies a SalesRepository by handing a CommonRepositoryHelper from its provider to
 * SalesModule.provideSalesRepository. It follows the same pattern as the action list factory in
 * this package: the helper is resolved and the module called again on every get.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.screen.sales.domain.SalesRepository;

public final class SalesModule_ProvideSalesRepositoryFactory implements Factory<SalesRepository> {
  private final SalesModule module;

  private final Provider<CommonRepositoryHelper> repositoryHelperProvider;

  public SalesModule_ProvideSalesRepositoryFactory(SalesModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    this.module = module;
    this.repositoryHelperProvider = repositoryHelperProvider;
  }

  @Override
  public SalesRepository get() {
    return provideSalesRepository(module, repositoryHelperProvider.get());
  }

  /**
   * Only stores its arguments; the helper provider is first resolved when get runs.
   */
  public static SalesModule_ProvideSalesRepositoryFactory create(SalesModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    return new SalesModule_ProvideSalesRepositoryFactory(module, repositoryHelperProvider);
  }

  /**
   * Lets callers pass a helper they already hold; a null from the module raises a
   * NullPointerException with the given message.
   */
  public static SalesRepository provideSalesRepository(SalesModule instance,
      CommonRepositoryHelper repositoryHelper) {
    return Preconditions.checkNotNull(instance.provideSalesRepository(repositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
