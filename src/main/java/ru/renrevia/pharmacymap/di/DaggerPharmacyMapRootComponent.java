/*
 * Wires the pharmacy map activity. The Builder collects a PharmacyMapRootModule and an
 * AppComponent, and build() requires both and constructs the component. initialize turns the
 * module's view-model factory into the provider kept in provideViewModelProvider. inject assigns
 * what that provider returns to the activity's viewModel field.
 */
package ru.renrevia.pharmacymap.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapActivity;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel;

public final class DaggerPharmacyMapRootComponent implements PharmacyMapRootComponent {
  /**
   * This field is set once in initialize and read on every inject call.
   */
  private Provider<PharmacyMapRootViewModel> provideViewModelProvider;

  public DaggerPharmacyMapRootComponent(PharmacyMapRootModule pharmacyMapRootModuleParam,
      AppComponent appComponentParam) {

    initialize(pharmacyMapRootModuleParam,appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final PharmacyMapRootModule pharmacyMapRootModuleParam,
      final AppComponent appComponentParam) {
    // the view model factory is wrapped in a caching provider unless it already is one
    Provider viewModelFactory = new PharmacyMapRootModule_ProvideViewModelFactory(pharmacyMapRootModuleParam);
    Object uninitialized = ac.Provider.c;
    this.provideViewModelProvider = !(viewModelFactory instanceof ac.Provider) ? new ac.Provider<>(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(PharmacyMapActivity pharmacyMapActivity) {
    pharmacyMapActivity.viewModel = provideViewModelProvider.get();
  }

  /**
   * There is no static builder() here, so callers create this class with new. Its AppComponent
   * setter is named setAppComponent.
   */
  public static final class Builder {
    private PharmacyMapRootModule pharmacyMapRootModule;

    private AppComponent appComponent;

    public Builder() {
    }

    public Builder pharmacyMapRootModule(PharmacyMapRootModule pharmacyMapRootModule) {
      this.pharmacyMapRootModule = pharmacyMapRootModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Only the app component is null-checked here. The module is first passed to Preconditions.checkBuilderRequirement in
      // build().
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public PharmacyMapRootComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(this.pharmacyMapRootModule,  PharmacyMapRootModule.class);
      Preconditions.checkBuilderRequirement(this.appComponent,  AppComponent.class);
      return new DaggerPharmacyMapRootComponent(
          pharmacyMapRootModule,
          appComponent);
    }
  }
}
