/*
 * Supplies a BrandListInteractor to the dependency graph. Each get() takes a BrandRepository from
 * its provider and passes it, with the module, to the static provide method. That method calls the
 * module's provideBrandListInteractor and refuses a null result.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;

/**
 * Calls MainModule.provideBrandListInteractor with its inputs fetched at get() time. This class
 * caches nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideBrandListInteractorFactory implements Factory<BrandListInteractor> {
  private final MainModule module;

  private final Provider<BrandRepository> repositoryProvider;

  public MainModule_ProvideBrandListInteractorFactory(MainModule module, Provider<BrandRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BrandListInteractor get() {
    // The repository is asked for on every call, not held. Two get() calls share a repository only
    // if its provider returns the same one.
    return provideBrandListInteractor(module, repositoryProvider.get());
  }

  public static MainModule_ProvideBrandListInteractorFactory create(MainModule module, Provider<BrandRepository> repositoryProvider) {
    return new MainModule_ProvideBrandListInteractorFactory(module, repositoryProvider);
  }

  public static BrandListInteractor provideBrandListInteractor(MainModule instance, BrandRepository repository) {
    // A null from the module throws a NullPointerException with this message, so it never reaches
    // the consumer.
    return Preconditions.checkNotNull(instance.provideBrandListInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
