package ru.renrevia.pharmacymap.di;

import cd.a_2;

import d8.d_2;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapActivity;
import ru.renrevia.pharmacymap.presentation.viewmodel.PharmacyMapRootViewModel;

/**
 * Component for the map activity. Its view model needs nothing from AppComponent, which is only
 * passed into initialize.
 */
public final class DaggerPharmacyMapRootComponent implements PharmacyMapRootComponent {
  private a_2<PharmacyMapRootViewModel> provideViewModelProvider;

  public DaggerPharmacyMapRootComponent(PharmacyMapRootModule pharmacyMapRootModuleParam,
      AppComponent appComponentParam) {

    initialize(pharmacyMapRootModuleParam,appComponentParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final PharmacyMapRootModule pharmacyMapRootModuleParam,
      final AppComponent appComponentParam) {
    // the view model factory is wrapped in a caching provider unless it already is one
    a_2 viewModelFactory = new PharmacyMapRootModule_ProvideViewModelFactory(pharmacyMapRootModuleParam);
    Object uninitialized = ac.a_2.c;
    this.provideViewModelProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(PharmacyMapActivity pharmacyMapActivity) {
    // Each injection reads the one provider built in initialize.
    pharmacyMapActivity.viewModel = provideViewModelProvider.get();
  }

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
      // Only the app component is null-checked here. The module is first passed to d_2.b in
      // build().
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public PharmacyMapRootComponent build() {
      d_2.b(this.pharmacyMapRootModule,  PharmacyMapRootModule.class);
      d_2.b(this.appComponent,  AppComponent.class);
      return new DaggerPharmacyMapRootComponent(
          pharmacyMapRootModule,
          appComponent);
    }
  }
}
