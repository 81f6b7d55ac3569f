/*
 * Dagger factory for CategoryListViewModel, which needs two inputs: a CategoryListInteractor and a
 * FirebaseConfigInteractor. get draws one value from each provider, passes both to
 * CategoryListModule.provideViewModel, then rejects a null result. As wired in
 * DaggerCategoryListComponent, both input providers are themselves DoubleCheck-wrapped, so the
 * view model receives that component's single interactor instances.
 */
package ru.renrevia.screen.categorylist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor;
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryListViewModel;

public final class CategoryListModule_ProvideViewModelFactory implements Factory<CategoryListViewModel> {
  private final CategoryListModule module;

  private final Provider<CategoryListInteractor> interactorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public CategoryListModule_ProvideViewModelFactory(CategoryListModule module,
      Provider<CategoryListInteractor> interactorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // The interactor is resolved before the config interactor, matching the module method's
    // parameter order. If either provider throws, the call aborts before the module method is
    // reached.
    return provideViewModel(module, interactorProvider.get(), firebaseConfigInteractorProvider.get());
  }

  public static CategoryListModule_ProvideViewModelFactory create(CategoryListModule module,
      Provider<CategoryListInteractor> interactorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    return new CategoryListModule_ProvideViewModelFactory(module, interactorProvider, firebaseConfigInteractorProvider);
  }

  public static CategoryListViewModel provideViewModel(CategoryListModule instance,
      CategoryListInteractor interactor, FirebaseConfigInteractor firebaseConfigInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, firebaseConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
