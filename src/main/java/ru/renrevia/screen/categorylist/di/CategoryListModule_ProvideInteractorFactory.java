/*
 * Dagger factory that asks CategoryListModule.provideInteractor for a CategoryListInteractor,
 * feeding it a repository fetched from the given provider on every get.
 * DaggerCategoryListComponent memoizes it with DoubleCheck, so within one component the module
 * method runs once.
 */
package ru.renrevia.screen.categorylist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.categorylist.domain.CategoryListInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;

public final class CategoryListModule_ProvideInteractorFactory implements Factory<CategoryListInteractor> {
  private final CategoryListModule module;

  private final Provider<CategoryListRepository> repositoryProvider;

  public CategoryListModule_ProvideInteractorFactory(CategoryListModule module,
      Provider<CategoryListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryListInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static CategoryListModule_ProvideInteractorFactory create(CategoryListModule module,
      Provider<CategoryListRepository> repositoryProvider) {
    return new CategoryListModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static CategoryListInteractor provideInteractor(CategoryListModule instance,
      CategoryListRepository repository) {
    // The module's result is checked for null before it is returned, so a missing interactor
    // raises an exception at injection time.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
