/*
 * Adapts the module's interactor method to a Factory built from two repository providers. get
 * pulls both repositories and passes them to the module, and a null result from the module raises
 * NullPointerException with the given message. The static provide method lets a caller that
 * already holds the repositories skip the providers.
 */
package ru.renrevia.screen.filialselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;

public final class FilialSelectionModule_ProvideFilialSelectionInteractorFactory
    implements Factory<FilialSelectionInteractor> {
  private final FilialSelectionModule module;

  private final Provider<FilialSelectionRepository> repositoryProvider;

  private final Provider<BranchRepository> branchRepositoryProvider;

  public FilialSelectionModule_ProvideFilialSelectionInteractorFactory(
      FilialSelectionModule module,
      Provider<FilialSelectionRepository> repositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call queries both providers and the module again. The
   * component gets single-instance behaviour only by wrapping this factory in DoubleCheck.
   */
  @Override
  public FilialSelectionInteractor get() {
    return provideFilialSelectionInteractor(
        module, repositoryProvider.get(), branchRepositoryProvider.get());
  }

  public static FilialSelectionModule_ProvideFilialSelectionInteractorFactory create(
      FilialSelectionModule module,
      Provider<FilialSelectionRepository> repositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    return new FilialSelectionModule_ProvideFilialSelectionInteractorFactory(
        module, repositoryProvider, branchRepositoryProvider);
  }

  /**
   * The repository is passed before the branch repository, matching the module method's parameter
   * order.
   */
  public static FilialSelectionInteractor provideFilialSelectionInteractor(
      FilialSelectionModule instance,
      FilialSelectionRepository repository,
      BranchRepository branchRepository) {
    return Preconditions.checkNotNull(
        instance.provideFilialSelectionInteractor(repository, branchRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
