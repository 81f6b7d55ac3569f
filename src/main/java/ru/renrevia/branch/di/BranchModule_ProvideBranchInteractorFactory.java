/*
 * Supplies BranchInteractor instances. On every call, get() takes a fresh BranchRepository from
 * its provider and hands it to the module's provideBranchInteractor. The static helper turns a
 * null result into a NullPointerException carrying the message shown. The factory caches nothing,
 * so sharing one instance is left to the wrapping provider; DaggerBranchComponent wraps it in
 * DoubleCheck.
 */
package ru.renrevia.branch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchInteractor;
import ru.renrevia.branch.domain.BranchRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchModule_ProvideBranchInteractorFactory implements Factory<BranchInteractor> {
  private final BranchModule module;

  private final Provider<BranchRepository> branchRepositoryProvider;

  public BranchModule_ProvideBranchInteractorFactory(BranchModule module,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public BranchInteractor get() {
    return provideBranchInteractor(module, branchRepositoryProvider.get());
  }

  public static BranchModule_ProvideBranchInteractorFactory create(BranchModule module,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new BranchModule_ProvideBranchInteractorFactory(module, branchRepositoryProvider);
  }

  public static BranchInteractor provideBranchInteractor(BranchModule instance,
      BranchRepository branchRepository) {
    return Preconditions.checkNotNull(instance.provideBranchInteractor(branchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
