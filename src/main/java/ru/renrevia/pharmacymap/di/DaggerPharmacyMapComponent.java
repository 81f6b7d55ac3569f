/*
 * Wires the pharmacy map fragment. The Builder collects a PharmacyMapModule and an AppComponent,
 * and build() checks both are set before constructing the component. initialize chains a provider
 * that pulls the location wrapper from AppComponent into the module's view-model factory, wrapped
 * by DoubleCheck. inject then assigns the resulting view model to the fragment's viewModel field.
 */
package ru.renrevia.pharmacymap.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapFragment;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

public final class DaggerPharmacyMapComponent implements PharmacyMapComponent {
  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<PharmacyMapViewModel> provideViewModelProvider;

  public DaggerPharmacyMapComponent(PharmacyMapModule pharmacyMapModuleParam,
      AppComponent appComponentParam) {

    initialize(pharmacyMapModuleParam,appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final PharmacyMapModule pharmacyMapModuleParam,
      final AppComponent appComponentParam) {
    // Asks AppComponent for the location wrapper on every get(). The result goes through Preconditions.checkNotNull
    // before it is returned.
    this.provideLocationWrapperProvider = new ru_renrevia_dagger_AppComponent_provideLocationWrapper(appComponentParam);

    // the view model factory is wrapped in a caching provider unless it already is one
    Provider viewModelFactory = new PharmacyMapModule_ProvideViewModelFactory(pharmacyMapModuleParam, provideLocationWrapperProvider);
    // DoubleCheck creates the view model on the first get() and returns that same instance
    // afterwards, so every fragment injected through this component shares one view model.
    this.provideViewModelProvider = DoubleCheck.provider(viewModelFactory);
  }

  @Override
  public void inject(PharmacyMapFragment pharmacyMapFragment) {
    // The location wrapper is requested from AppComponent only when the view model is first
    // created, not on later inject calls.
    pharmacyMapFragment.viewModel = provideViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideLocationWrapper implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideLocationWrapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      LocationWrapper locationWrapper = appComponent.provideLocationWrapper();
      Preconditions.checkNotNull(locationWrapper);
      return locationWrapper;
    }
  }

  /**
   * Both setters must be called on the returned builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PharmacyMapModule pharmacyMapModule;

    private AppComponent appComponent;

    public Builder() {
    }

    public Builder pharmacyMapModule(PharmacyMapModule pharmacyMapModule) {
      this.pharmacyMapModule = pharmacyMapModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Only the app component is rejected at once. The module setter has no such check, and both
      // values go through Preconditions.checkBuilderRequirement in build().
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public PharmacyMapComponent build() {
      // Each check throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(this.pharmacyMapModule,  PharmacyMapModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent,  AppComponent.class);
      return new DaggerPharmacyMapComponent(
          pharmacyMapModule,
          appComponent);
    }
  }
}
