/*
 * Supplies a BranchRepository assembled from a BranchDAO, a CommonRepositoryHelper and an
 * ISharedPreferenceManager. The constructor or create only stores the three providers and the
 * module. Each get call resolves all three dependencies and forwards them to the static
 * provideBranchRepository, which delegates to the module and rejects null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.branch.domain.BranchRepository;

public final class RepositoryModule_ProvideBranchRepositoryFactory implements Factory<BranchRepository> {
  private final RepositoryModule module;

  private final Provider<BranchDAO> branchDAOProvider;

  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * Holding providers rather than resolved objects keeps construction cheap; the database access
   * object, helper and preferences are not touched until get runs.
   */
  public RepositoryModule_ProvideBranchRepositoryFactory(RepositoryModule module,
      Provider<BranchDAO> branchDAOProvider,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.branchDAOProvider = branchDAOProvider;
    this.commonRepositoryHelperProvider = commonRepositoryHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public BranchRepository get() {
    // The dependencies are resolved in the order DAO, helper, preferences, because arguments are
    // evaluated left to right. A failure in an earlier provider stops the later ones from being
    // called.
    return provideBranchRepository(module, branchDAOProvider.get(), commonRepositoryHelperProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring the factory into a
   * component.
   */
  public static RepositoryModule_ProvideBranchRepositoryFactory create(RepositoryModule module,
      Provider<BranchDAO> branchDAOProvider,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new RepositoryModule_ProvideBranchRepositoryFactory(module, branchDAOProvider, commonRepositoryHelperProvider, sharedPreferencesManagerProvider);
  }

  public static BranchRepository provideBranchRepository(RepositoryModule instance,
      BranchDAO branchDAO, CommonRepositoryHelper commonRepositoryHelper,
      ISharedPreferenceManager sharedPreferenceManager) {
    // The module's returned repository is checked; a null result throws NullPointerException with
    // this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideBranchRepository(branchDAO, commonRepositoryHelper, sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
