/*
 * Supplies a CategoryAdditionalViewModel by pulling a CategoryAdditionalInteractor and a
 * FirebaseConfigInteractor from their Providers and passing both to the module's
 * provideCategoryAdditionalViewModel method. Each get() call repeats this and keeps no result, so
 * any caching comes from whatever wraps the factory; the component in this package wraps it in
 * DoubleCheck. The static provide method carries the null check, so callers that already hold the
 * arguments get the same guarantee.
 */
package ru.renrevia.screen.categoryadditional.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.categoryadditional.domain.CategoryAdditionalInteractor;
import ru.renrevia.screen.categoryadditional.presentation.viewmodel.CategoryAdditionalViewModel;

public final class CategoryAdditionalModule_ProvideCategoryAdditionalViewModelFactory implements Factory<CategoryAdditionalViewModel> {
  private final CategoryAdditionalModule module;

  private final Provider<CategoryAdditionalInteractor> categoryAdditionalInteractorProvider;

  private final Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider;

  public CategoryAdditionalModule_ProvideCategoryAdditionalViewModelFactory(
      CategoryAdditionalModule module,
      Provider<CategoryAdditionalInteractor> categoryAdditionalInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    this.module = module;
    this.categoryAdditionalInteractorProvider = categoryAdditionalInteractorProvider;
    this.firebaseConfigInteractorProvider = firebaseConfigInteractorProvider;
  }

  @Override
  public CategoryAdditionalViewModel get() {
    // Both dependencies are resolved before the module is called, interactor first; if either
    // Provider throws, the exception propagates and the module is never reached.
    return provideCategoryAdditionalViewModel(module, categoryAdditionalInteractorProvider.get(), firebaseConfigInteractorProvider.get());
  }

  public static CategoryAdditionalModule_ProvideCategoryAdditionalViewModelFactory create(
      CategoryAdditionalModule module,
      Provider<CategoryAdditionalInteractor> categoryAdditionalInteractorProvider,
      Provider<FirebaseConfigInteractor> firebaseConfigInteractorProvider) {
    return new CategoryAdditionalModule_ProvideCategoryAdditionalViewModelFactory(module, categoryAdditionalInteractorProvider, firebaseConfigInteractorProvider);
  }

  public static CategoryAdditionalViewModel provideCategoryAdditionalViewModel(
      CategoryAdditionalModule instance,
      CategoryAdditionalInteractor categoryAdditionalInteractor,
      FirebaseConfigInteractor firebaseConfigInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so a null view model never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideCategoryAdditionalViewModel(categoryAdditionalInteractor, firebaseConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
