/*
 * Produces a BrandListInteractor for the sort dialog by passing a repository, fetched from the
 * held provider on each get(), to SortBrandsListModule.provideInteractor. It keeps no instance
 * itself. DaggerSortBrandsListComponent wraps it in DoubleCheck, so the repository is requested
 * once per component.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;

public final class SortBrandsListModule_ProvideInteractorFactory implements Factory<BrandListInteractor> {
  private final SortBrandsListModule module;

  private final Provider<BrandRepository> repositoryProvider;

  public SortBrandsListModule_ProvideInteractorFactory(SortBrandsListModule module,
      Provider<BrandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrandListInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static SortBrandsListModule_ProvideInteractorFactory create(SortBrandsListModule module,
      Provider<BrandRepository> repositoryProvider) {
    return new SortBrandsListModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory object; it rejects a null result from the module with a
   * NullPointerException.
   */
  public static BrandListInteractor provideInteractor(SortBrandsListModule instance,
      BrandRepository repository) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
