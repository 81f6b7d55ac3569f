/*
 * Builds a CategoryAdditionalInteractor from a CategoryListRepository and a BannersRepository,
 * both drawn from Providers, by delegating to the module's provideInteractor. The Providers are
 * read only inside get(), never at construction, so creating the factory touches neither
 * repository. No result is kept between calls, so each get() builds through the module again.
 */
package ru.renrevia.screen.categoryadditional.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.categoryadditional.domain.CategoryAdditionalInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.main.domain.repository.BannersRepository;

public final class CategoryAdditionalModule_ProvideInteractorFactory implements Factory<CategoryAdditionalInteractor> {
  private final CategoryAdditionalModule module;

  private final Provider<CategoryListRepository> categoryListRepositoryProvider;

  private final Provider<BannersRepository> bannersRepositoryProvider;

  public CategoryAdditionalModule_ProvideInteractorFactory(CategoryAdditionalModule module,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<BannersRepository> bannersRepositoryProvider) {
    this.module = module;
    this.categoryListRepositoryProvider = categoryListRepositoryProvider;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
  }

  @Override
  public CategoryAdditionalInteractor get() {
    // Argument order matches provideInteractor: category list repository first, banners repository
    // second, and both are fetched before the module runs.
    return provideInteractor(module, categoryListRepositoryProvider.get(), bannersRepositoryProvider.get());
  }

  public static CategoryAdditionalModule_ProvideInteractorFactory create(
      CategoryAdditionalModule module,
      Provider<CategoryListRepository> categoryListRepositoryProvider,
      Provider<BannersRepository> bannersRepositoryProvider) {
    return new CategoryAdditionalModule_ProvideInteractorFactory(module, categoryListRepositoryProvider, bannersRepositoryProvider);
  }

  public static CategoryAdditionalInteractor provideInteractor(CategoryAdditionalModule instance,
      CategoryListRepository categoryListRepository, BannersRepository bannersRepository) {
    // Rejects a null interactor with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInteractor(categoryListRepository, bannersRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
