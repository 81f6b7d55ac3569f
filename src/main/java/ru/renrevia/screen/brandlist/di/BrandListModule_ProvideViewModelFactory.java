/*
 * Creates a BrandListViewModel from two inputs, a BrandListInteractor and a ResourceManager, each
 * drawn from its own provider at get() time and handed to BrandListModule.provideViewModel. The
 * factory stores only providers, so any caching of the interactor or resource manager comes from
 * the providers passed to create. One such provider is the DoubleCheck-wrapped interactor in
 * DaggerBrandListComponent.
 */
package ru.renrevia.screen.brandlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.screen.brandlist.domain.BrandListInteractor;
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandListViewModel;

public final class BrandListModule_ProvideViewModelFactory implements Factory<BrandListViewModel> {
  private final BrandListModule module;

  private final Provider<BrandListInteractor> interactorProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public BrandListModule_ProvideViewModelFactory(BrandListModule module,
      Provider<BrandListInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BrandListViewModel get() {
    // Argument order matches provideViewModel, interactor first and resource manager second; each
    // get() triggers one get() on both providers.
    return provideViewModel(module, interactorProvider.get(), resourceManagerProvider.get());
  }

  public static BrandListModule_ProvideViewModelFactory create(BrandListModule module,
      Provider<BrandListInteractor> interactorProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new BrandListModule_ProvideViewModelFactory(module, interactorProvider, resourceManagerProvider);
  }

  public static BrandListViewModel provideViewModel(BrandListModule instance,
      BrandListInteractor interactor, ResourceManager resourceManager) {
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
