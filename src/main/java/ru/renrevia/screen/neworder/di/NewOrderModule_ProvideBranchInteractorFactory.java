/*
 * Supplies a BranchInteractor to Dagger by pulling a BranchRepository from its provider each time
 * get() runs and passing it to NewOrderModule.provideBranchInteractor. The constructor and create
 * only store the module and provider, so nothing is built until get() is called. A null result
 * from the module is rejected rather than handed on.
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchInteractor;
import ru.renrevia.branch.domain.BranchRepository;

public final class NewOrderModule_ProvideBranchInteractorFactory implements Factory<BranchInteractor> {
  private final NewOrderModule module;

  private final Provider<BranchRepository> branchRepositoryProvider;

  public NewOrderModule_ProvideBranchInteractorFactory(NewOrderModule module,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public BranchInteractor get() {
    // The repository is looked up at call time, so every get() asks the provider afresh; whether
    // the same instance comes back depends on that provider's scoping.
    return provideBranchInteractor(module, branchRepositoryProvider.get());
  }

  public static NewOrderModule_ProvideBranchInteractorFactory create(NewOrderModule module,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new NewOrderModule_ProvideBranchInteractorFactory(module, branchRepositoryProvider);
  }

  public static BranchInteractor provideBranchInteractor(NewOrderModule instance,
      BranchRepository branchRepository) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideBranchInteractor(branchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
