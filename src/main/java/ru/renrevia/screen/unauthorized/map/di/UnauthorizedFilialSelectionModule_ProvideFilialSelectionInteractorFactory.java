/*
 * Produces a FilialSelectionInteractor by resolving a filial repository and a branch repository
 * from their providers and passing both to the module. The component obtains this factory through
 * create and caches its result with DoubleCheck, so the two repositories are fetched once per
 * component. The static method serves callers that already hold both repositories.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;

public final class UnauthorizedFilialSelectionModule_ProvideFilialSelectionInteractorFactory implements Factory<FilialSelectionInteractor> {
  private final UnauthorizedFilialSelectionModule module;

  /**
   * This provider supplies the first argument of the module's interactor method.
   */
  private final Provider<FilialSelectionRepository> repositoryProvider;

  /**
   * This provider supplies the second argument of the module's interactor method.
   */
  private final Provider<BranchRepository> branchRepositoryProvider;

  public UnauthorizedFilialSelectionModule_ProvideFilialSelectionInteractorFactory(
      UnauthorizedFilialSelectionModule module,
      Provider<FilialSelectionRepository> repositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.branchRepositoryProvider = branchRepositoryProvider;
  }

  @Override
  public FilialSelectionInteractor get() {
    // Java evaluates arguments left to right, so the filial repository is fetched before the
    // branch repository. If either provider throws, the module is never called.
    return provideFilialSelectionInteractor(module, repositoryProvider.get(), branchRepositoryProvider.get());
  }

  public static UnauthorizedFilialSelectionModule_ProvideFilialSelectionInteractorFactory create(
      UnauthorizedFilialSelectionModule module,
      Provider<FilialSelectionRepository> repositoryProvider,
      Provider<BranchRepository> branchRepositoryProvider) {
    // The constructor stores the providers exactly as given, so swapping two providers of
    // different types would not compile, but a null one would only fail on get.
    return new UnauthorizedFilialSelectionModule_ProvideFilialSelectionInteractorFactory(module, repositoryProvider, branchRepositoryProvider);
  }

  public static FilialSelectionInteractor provideFilialSelectionInteractor(
      UnauthorizedFilialSelectionModule instance, FilialSelectionRepository repository,
      BranchRepository branchRepository) {
    // A null interactor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilialSelectionInteractor(repository, branchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
