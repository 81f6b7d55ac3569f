/*
 * Supplies a ProductRepository from a CommonRepositoryHelper and a BranchDAO. get resolves both
 * from their providers and passes them, with the module, to the static provideProductRepository.
 * That method delegates to the module and refuses a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.screen.product.domain.ProductRepository;

public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  private final RepositoryModule module;

  private final Provider<CommonRepositoryHelper> helperProvider;

  private final Provider<BranchDAO> branchDAOProvider;

  /**
   * The parameter order here, helper before DAO, is the reverse of the branch repository factories
   * and must match the module method's signature.
   */
  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      Provider<CommonRepositoryHelper> helperProvider, Provider<BranchDAO> branchDAOProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
    this.branchDAOProvider = branchDAOProvider;
  }

  @Override
  public ProductRepository get() {
    // The helper is resolved before the DAO by left-to-right evaluation; each get call resolves
    // both again.
    return provideProductRepository(module, helperProvider.get(), branchDAOProvider.get());
  }

  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      Provider<CommonRepositoryHelper> helperProvider, Provider<BranchDAO> branchDAOProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, helperProvider, branchDAOProvider);
  }

  public static ProductRepository provideProductRepository(RepositoryModule instance,
      CommonRepositoryHelper helper, BranchDAO branchDAO) {
    // A null repository from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideProductRepository(helper, branchDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
