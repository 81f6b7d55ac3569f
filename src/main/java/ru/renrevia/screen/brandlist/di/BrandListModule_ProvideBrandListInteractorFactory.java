/*
 * Builds a BrandListInteractor from a BrandRepository: get() pulls a repository from the held
 * provider on each call and passes it to BrandListModule.provideBrandListInteractor. Nothing is
 * cached here, so every get() asks the module again. DaggerBrandListComponent wraps this factory
 * in DoubleCheck to keep one instance.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;

public final class BrandListModule_ProvideBrandListInteractorFactory implements Factory<BrandListInteractor> {
  private final BrandListModule module;

  /**
   * Resolved lazily in get(), not in the constructor, so a repository is only fetched when an
   * interactor is actually requested.
   */
  private final Provider<BrandRepository> repositoryProvider;

  public BrandListModule_ProvideBrandListInteractorFactory(BrandListModule module,
      Provider<BrandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrandListInteractor get() {
    return provideBrandListInteractor(module, repositoryProvider.get());
  }

  public static BrandListModule_ProvideBrandListInteractorFactory create(BrandListModule module,
      Provider<BrandRepository> repositoryProvider) {
    return new BrandListModule_ProvideBrandListInteractorFactory(module, repositoryProvider);
  }

  public static BrandListInteractor provideBrandListInteractor(BrandListModule instance,
      BrandRepository repository) {
    return Preconditions.checkNotNull(instance.provideBrandListInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
