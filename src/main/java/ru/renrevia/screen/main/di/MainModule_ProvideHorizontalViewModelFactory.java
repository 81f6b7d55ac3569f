/*
 * Builds the brand horizontal-list view model for the dependency graph. Each get() first obtains a
 * BrandListInteractor from its provider, then passes it with the module to the static provide
 * method. That method calls the module's provideHorizontalViewModel and refuses null.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel;

/**
 * Calls MainModule.provideHorizontalViewModel with its inputs fetched at get() time. This class
 * caches nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideHorizontalViewModelFactory implements Factory<BrandHorizontalListViewModel> {
  private final MainModule module;

  private final Provider<BrandListInteractor> interactorProvider;

  public MainModule_ProvideHorizontalViewModelFactory(MainModule module, Provider<BrandListInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BrandHorizontalListViewModel get() {
    // The interactor is fetched per call, not kept. Two get() calls share an interactor only if
    // its provider returns the same instance.
    return provideHorizontalViewModel(module, interactorProvider.get());
  }

  public static MainModule_ProvideHorizontalViewModelFactory create(MainModule module, Provider<BrandListInteractor> interactorProvider) {
    return new MainModule_ProvideHorizontalViewModelFactory(module, interactorProvider);
  }

  public static BrandHorizontalListViewModel provideHorizontalViewModel(MainModule instance, BrandListInteractor interactor) {
    // A null view model from the module fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideHorizontalViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
