/*
 * Builds a BranchViewModel from the module, fetching its three dependencies from their providers
 * each time get() runs, so this class caches no instance. The static provideBranchViewModel can
 * also be called directly with ready-made objects, and it rejects a null result from the module
 * with a NullPointerException.
 */
package ru.renrevia.branch.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.branch.domain.BranchInteractor;
import ru.renrevia.branch.presentation.viewmodel.BranchViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchModule_ProvideBranchViewModelFactory implements Factory<BranchViewModel> {
  private final BranchModule module;

  private final Provider<BranchInteractor> interactorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<LocationWrapper> locationWrapperProvider;

  public BranchModule_ProvideBranchViewModelFactory(BranchModule module,
      Provider<BranchInteractor> interactorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<LocationWrapper> locationWrapperProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public BranchViewModel get() {
    // Providers are resolved in parameter order: branch interactor, then cart interactor, then
    // location wrapper. If any of them throws, construction stops before the module is called.
    return provideBranchViewModel(module, interactorProvider.get(), cartInteractorProvider.get(), locationWrapperProvider.get());
  }

  public static BranchModule_ProvideBranchViewModelFactory create(BranchModule module,
      Provider<BranchInteractor> interactorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<LocationWrapper> locationWrapperProvider) {
    return new BranchModule_ProvideBranchViewModelFactory(module, interactorProvider, cartInteractorProvider, locationWrapperProvider);
  }

  public static BranchViewModel provideBranchViewModel(BranchModule instance,
      BranchInteractor interactor, CartInteractor cartInteractor,
      LocationWrapper locationWrapper) {
    // The module method may not return null; if it does, checkNotNull throws with this message, so
    // a null view model is never injected.
    return Preconditions.checkNotNull(instance.provideBranchViewModel(interactor, cartInteractor, locationWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
