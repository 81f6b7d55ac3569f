/*
 * Wires the city screen's object graph: the repository and location wrapper come from an
 * AppComponent, while the interactor and view model are built through CityModule factories.
 * build() requires both inputs, the constructor sets every provider once in initialize, and
 * inject() fills a CityActivity's view model. The interactor and view model are memoized per
 * component, so all activities injected by one component share one view model.
 */
package ru.renrevia.city.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.city.presentation.view.CityActivity;
import ru.renrevia.city.presentation.view.CityActivity_MembersInjector;
import ru.renrevia.city.presentation.viewmodel.CityViewModel;
import ru.renrevia.dagger.AppComponent;

@SuppressWarnings("unused")
public final class DaggerCityComponent implements CityComponent {
  /**
   * Not memoized: every get() asks the AppComponent again.
   */
  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<CityInteractor> provideCityInteractorProvider;

  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<CityViewModel> provideCityViewModelProvider;

  private DaggerCityComponent(CityModule cityModuleParam, AppComponent appComponentParam) {
    initialize(cityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final CityModule cityModuleParam,
      final AppComponent appComponentParam) {
    // The repository provider is assigned inline and passed straight into the interactor factory;
    // DoubleCheck builds the interactor once per component, on the first get().
    this.provideCityInteractorProvider = DoubleCheck.provider(CityModule_ProvideCityInteractorFactory.create(cityModuleParam,provideCityRepositoryProvider = new CityRepositoryProvider(appComponentParam)));
    this.provideLocationWrapperProvider = new LocationWrapperProvider(appComponentParam);
    // Must come after the two lines above, since create() captures the current field values; a
    // null captured here would fail on first use.
    this.provideCityViewModelProvider = DoubleCheck.provider(CityModule_ProvideCityViewModelFactory.create(cityModuleParam,provideCityInteractorProvider,provideLocationWrapperProvider));
  }

  @Override
  public void inject(CityActivity activity) {
    injectCityActivity(activity);
  }

  private CityActivity injectCityActivity(CityActivity instance) {
    // The view model is built here on the first injection, not when the component is created.
    CityActivity_MembersInjector.injectViewModel(instance, provideCityViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private CityModule cityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cityModule(CityModule cityModule) {
      this.cityModule = Preconditions.checkNotNull(cityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CityComponent build() {
      // A missing module or AppComponent raises IllegalStateException instead of yielding a
      // component with null inputs.
      Preconditions.checkBuilderRequirement(cityModule, CityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCityComponent(cityModule, appComponent);
    }
  }

  private static class CityRepositoryProvider implements Provider<CityRepository> {
    private final AppComponent appComponent;

    CityRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityRepository get() {
      // A null from the AppComponent surfaces here as a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.provideCityRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationWrapperProvider implements Provider<LocationWrapper> {
    private final AppComponent appComponent;

    LocationWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationWrapper get() {
      return Preconditions.checkNotNull(appComponent.provideLocationWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
