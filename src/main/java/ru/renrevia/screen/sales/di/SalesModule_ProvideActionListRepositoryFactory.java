/*
 * Supplies an ActionRepository by passing a CommonRepositoryHelper from its provider to
 * SalesModule.provideActionListRepository. Each get resolves the helper and calls the module
 * again, and nothing is cached.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.screen.action.domain.ActionRepository;

public final class SalesModule_ProvideActionListRepositoryFactory implements Factory<ActionRepository> {
  private final SalesModule module;

  private final Provider<CommonRepositoryHelper> repositoryHelperProvider;

  public SalesModule_ProvideActionListRepositoryFactory(SalesModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    this.module = module;
    this.repositoryHelperProvider = repositoryHelperProvider;
  }

  @Override
  public ActionRepository get() {
    return provideActionListRepository(module, repositoryHelperProvider.get());
  }

  /**
   * Only stores the module and provider; the helper is first resolved inside get.
   */
  public static SalesModule_ProvideActionListRepositoryFactory create(SalesModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    return new SalesModule_ProvideActionListRepositoryFactory(module, repositoryHelperProvider);
  }

  /**
   * Usable without a factory instance; if the module returns null, a NullPointerException with the
   * given message is thrown instead of a value being returned.
   */
  public static ActionRepository provideActionListRepository(SalesModule instance,
      CommonRepositoryHelper repositoryHelper) {
    return Preconditions.checkNotNull(instance.provideActionListRepository(repositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
