/*
 * Supplies a FilialSelectionRepository from a BranchDAO, a CommonRepositoryHelper and an
 * ISharedPreferenceManager, the same three dependency types the branch repository factory uses.
 * Construction only stores the module and providers. Each get resolves the three and passes them
 * to the static provideFilialSelectionRepository, which calls the module and refuses a null
 * repository.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;

public final class RepositoryModule_ProvideFilialSelectionRepositoryFactory implements Factory<FilialSelectionRepository> {
  private final RepositoryModule module;

  private final Provider<BranchDAO> branchDAOProvider;

  private final Provider<CommonRepositoryHelper> repositoryHelperProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  /**
   * No dependency is resolved here; the providers are kept so each get can fetch current
   * instances.
   */
  public RepositoryModule_ProvideFilialSelectionRepositoryFactory(RepositoryModule module,
      Provider<BranchDAO> branchDAOProvider,
      Provider<CommonRepositoryHelper> repositoryHelperProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.branchDAOProvider = branchDAOProvider;
    this.repositoryHelperProvider = repositoryHelperProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FilialSelectionRepository get() {
    // Resolution order is DAO, then helper, then preferences. Each get call repeats it, so any
    // sharing of instances comes from the providers' scoping.
    return provideFilialSelectionRepository(module, branchDAOProvider.get(), repositoryHelperProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static RepositoryModule_ProvideFilialSelectionRepositoryFactory create(
      RepositoryModule module, Provider<BranchDAO> branchDAOProvider,
      Provider<CommonRepositoryHelper> repositoryHelperProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    // Static counterpart of the constructor for wiring into a component.
    return new RepositoryModule_ProvideFilialSelectionRepositoryFactory(module, branchDAOProvider, repositoryHelperProvider, sharedPreferencesManagerProvider);
  }

  public static FilialSelectionRepository provideFilialSelectionRepository(RepositoryModule instance,
      BranchDAO branchDAO, CommonRepositoryHelper repositoryHelper,
      ISharedPreferenceManager sharedPreferenceManager) {
    // A null from the module's method throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFilialSelectionRepository(branchDAO, repositoryHelper, sharedPreferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
