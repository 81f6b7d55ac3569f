/*
 * Supplies a BrandListViewModel from MainModule.provideViewModel, fed by a BrandListInteractor and
 * a ResourceManager taken from their providers on each get(). The static method makes the same
 * call for a caller that already holds both values.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel;

/**
 * Calls MainModule.provideViewModel with its inputs fetched at get() time. This class caches
 * nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideViewModelFactory implements Factory<BrandListViewModel> {
  private final MainModule module;

  private final Provider<BrandListInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until get().
   */
  public MainModule_ProvideViewModelFactory(MainModule module, Provider<BrandListInteractor> interactorProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BrandListViewModel get() {
    // The interactor is fetched before the resource manager, so a throwing interactor provider
    // leaves the resource manager unrequested.
    return provideViewModel(module, interactorProvider.get(), resourceManagerProvider.get());
  }

  public static MainModule_ProvideViewModelFactory create(MainModule module, Provider<BrandListInteractor> interactorProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new MainModule_ProvideViewModelFactory(module, interactorProvider, resourceManagerProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static BrandListViewModel provideViewModel(MainModule instance, BrandListInteractor interactor, ResourceManager resourceManager) {
    // Any non-null view model from the module is returned as is.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
