/*
 * Supplies a BranchInteractor by passing the BranchRepository from its provider to
 * ProfileModule.provideBranchInteractor, resolving the repository again on every get and keeping
 * no result between calls.
 */
package ru.renrevia.screen.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchInteractor;
import ru.renrevia.branch.domain.BranchRepository;

public final class ProfileModule_ProvideBranchInteractorFactory implements Factory<BranchInteractor> {
  private final ProfileModule module;

  private final Provider<BranchRepository> repositoryProvider;

  public ProfileModule_ProvideBranchInteractorFactory(ProfileModule module,
      Provider<BranchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BranchInteractor get() {
    return provideBranchInteractor(module, repositoryProvider.get());
  }

  /**
   * Only stores its arguments; the repository provider is first resolved when get runs.
   */
  public static ProfileModule_ProvideBranchInteractorFactory create(ProfileModule module,
      Provider<BranchRepository> repositoryProvider) {
    return new ProfileModule_ProvideBranchInteractorFactory(module, repositoryProvider);
  }

  /**
   * Can be called without a factory instance; a null from the module raises a NullPointerException
   * with the given message instead of being returned.
   */
  public static BranchInteractor provideBranchInteractor(ProfileModule instance,
      BranchRepository repository) {
    return Preconditions.checkNotNull(instance.provideBranchInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
