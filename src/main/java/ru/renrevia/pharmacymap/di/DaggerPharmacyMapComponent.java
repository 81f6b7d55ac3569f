package ru.renrevia.pharmacymap.di;

import cd.a_2;

import d8.d_2;

import java.util.Objects;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapFragment;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapViewModel;

/**
 * Component for the map fragment. The location wrapper comes from AppComponent, and the view model
 * provider is built once in initialize.
 */
public final class DaggerPharmacyMapComponent implements PharmacyMapComponent {
  private a_2<LocationWrapper> provideLocationWrapperProvider;

  private a_2<PharmacyMapViewModel> provideViewModelProvider;

  public DaggerPharmacyMapComponent(PharmacyMapModule pharmacyMapModuleParam,
      AppComponent appComponentParam) {

    initialize(pharmacyMapModuleParam,appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final PharmacyMapModule pharmacyMapModuleParam,
      final AppComponent appComponentParam) {
    // Asks AppComponent for the location wrapper on every get(). The result goes through d_2.c
    // before it is returned.
    this.provideLocationWrapperProvider = new ru_renrevia_dagger_AppComponent_provideLocationWrapper(appComponentParam);

    // the view model factory is wrapped in a caching provider unless it already is one
    a_2 viewModelFactory = new PharmacyMapModule_ProvideViewModelFactory(pharmacyMapModuleParam, provideLocationWrapperProvider);
    Object uninitialized = ac.a_2.c;
    this.provideViewModelProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(PharmacyMapFragment pharmacyMapFragment) {
    // Every injection reads the same provider field, so repeated injects get whatever that
    // provider hands out.
    pharmacyMapFragment.viewModel = provideViewModelProvider.get();
  }

  public static final class ru_renrevia_dagger_AppComponent_provideLocationWrapper implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideLocationWrapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      LocationWrapper locationWrapper = appComponent.provideLocationWrapper();
      d_2.c(locationWrapper);
      return locationWrapper;
    }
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

    public Builder setAppComponent(AppComponent appComponent) {
      // Only the app component is rejected at once. The module setter has no such check, and both
      // values go through d_2.b in build().
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public PharmacyMapComponent build() {
      // Both values must be set before build(). The constructor takes them as given.
      d_2.b(this.pharmacyMapModule,  PharmacyMapModule.class);
      d_2.b(this.appComponent,  AppComponent.class);
      return new DaggerPharmacyMapComponent(
          pharmacyMapModule,
          appComponent);
    }
  }
}
