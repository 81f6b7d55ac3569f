/*
 * Plugs AuthModule's branch interactor method into Dagger's Factory interface. get takes a
 * BranchRepository from the stored provider and passes it with the module to the static helper,
 * which builds the interactor and refuses a null result.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchInteractor;
import ru.renrevia.branch.domain.BranchRepository;

public final class AuthModule_ProvideBranchInteractorFactory implements Factory<BranchInteractor> {
  private final AuthModule module;
  private final Provider<BranchRepository> branchRepositoryProvider;

  public AuthModule_ProvideBranchInteractorFactory(AuthModule module, Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public BranchInteractor get() {
    // Each call asks the provider again and rebuilds the interactor, so any reuse has to come from
    // the provider or the module.
    return provideBranchInteractor(module, branchRepositoryProvider.get());
  }

  public static AuthModule_ProvideBranchInteractorFactory create(AuthModule module, Provider<BranchRepository> branchRepositoryProvider) {
    return new AuthModule_ProvideBranchInteractorFactory(module, branchRepositoryProvider);
  }

  public static BranchInteractor provideBranchInteractor(AuthModule instance, BranchRepository branchRepository) {
    // A null from the module becomes a NullPointerException carrying this message, not a null
    // return.
    return Preconditions.checkNotNull(instance.provideBranchInteractor(branchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
