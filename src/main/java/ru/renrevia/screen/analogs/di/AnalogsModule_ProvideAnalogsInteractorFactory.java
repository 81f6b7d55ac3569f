/*
 * Dagger factory that builds an AnalogsInteractor by passing a ProductsRepository from its
 * provider to the module's provideAnalogsInteractor.
 */
package ru.renrevia.screen.analogs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.analogs.domain.AnalogsInteractor;

public final class AnalogsModule_ProvideAnalogsInteractorFactory implements Factory<AnalogsInteractor> {
  private final AnalogsModule module;

  private final Provider<ProductsRepository> repositoryProvider;

  public AnalogsModule_ProvideAnalogsInteractorFactory(AnalogsModule module, Provider<ProductsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalogsInteractor get() {
    // Asks the repository provider and the module again on every call. Any reuse of one interactor
    // has to come from scoping outside this class.
    return provideAnalogsInteractor(module, repositoryProvider.get());
  }

  public static AnalogsModule_ProvideAnalogsInteractorFactory create(AnalogsModule module, Provider<ProductsRepository> repositoryProvider) {
    return new AnalogsModule_ProvideAnalogsInteractorFactory(module, repositoryProvider);
  }

  public static AnalogsInteractor provideAnalogsInteractor(AnalogsModule instance, ProductsRepository repository) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalogsInteractor(repository));
  }
}
