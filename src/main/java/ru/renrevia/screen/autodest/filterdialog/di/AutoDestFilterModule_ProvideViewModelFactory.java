/*
 * Builds the filter dialog's AutoDestFilterViewModel. get() resolves a DeliveryInteractor and a
 * LocationWrapper from their providers, hands both to the module's provideViewModel, and rejects a
 * null result. Without an outer DoubleCheck, each get() would produce a fresh view model from the
 * module.
 */
package ru.renrevia.screen.autodest.filterdialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;

public final class AutoDestFilterModule_ProvideViewModelFactory implements Factory<AutoDestFilterViewModel> {
  private final AutoDestFilterModule module;

  /**
   * In the component this is the DoubleCheck-wrapped interactor provider, so every view model
   * built there shares the one cached interactor.
   */
  private final Provider<DeliveryInteractor> deliveryInteractorProvider;

  /**
   * Backed by LocationWrapperProvider in the component, which asks the AppComponent on each get().
   */
  private final Provider<LocationWrapper> locationWrapperProvider;

  public AutoDestFilterModule_ProvideViewModelFactory(AutoDestFilterModule module,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<LocationWrapper> locationWrapperProvider) {
    this.module = module;
    this.deliveryInteractorProvider = deliveryInteractorProvider;
    this.locationWrapperProvider = locationWrapperProvider;
  }

  @Override
  public AutoDestFilterViewModel get() {
    // Both dependencies are resolved before the module is called, so a null from either component
    // method fails here, before the view model exists.
    return provideViewModel(module, deliveryInteractorProvider.get(), locationWrapperProvider.get());
  }

  public static AutoDestFilterModule_ProvideViewModelFactory create(AutoDestFilterModule module,
      Provider<DeliveryInteractor> deliveryInteractorProvider,
      Provider<LocationWrapper> locationWrapperProvider) {
    return new AutoDestFilterModule_ProvideViewModelFactory(module, deliveryInteractorProvider, locationWrapperProvider);
  }

  public static AutoDestFilterViewModel provideViewModel(AutoDestFilterModule instance,
      DeliveryInteractor deliveryInteractor, LocationWrapper locationWrapper) {
    // Throws NullPointerException if the module returns null, keeping the fragment's viewModel
    // field non-null after injection.
    return Preconditions.checkNotNull(instance.provideViewModel(deliveryInteractor, locationWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
