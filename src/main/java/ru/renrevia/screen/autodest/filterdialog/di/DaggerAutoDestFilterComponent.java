/*
 * Wires the auto-destination filter dialog. Builder checks that both the module and the
 * AppComponent are set, the constructor builds a chain of providers once, and inject() fills the
 * dialog fragment's viewModel and router fields from that chain. The AppComponent dependencies are
 * exposed through small provider classes that re-query it on each get(). The interactor, view
 * model and router are each wrapped in DoubleCheck, so each one is created at most once per
 * component instance.
 */
package ru.renrevia.screen.autodest.filterdialog.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.autodest.filterdialog.presentation.router.AutoDestFilterRouter;
import ru.renrevia.screen.autodest.filterdialog.presentation.view.AutoDestFilterBottomSheetDialogFragment;
import ru.renrevia.screen.autodest.filterdialog.presentation.view.AutoDestFilterBottomSheetDialogFragment_MembersInjector;
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;

public final class DaggerAutoDestFilterComponent implements AutoDestFilterComponent {
  /**
   * All provider fields are assigned once in initialize() and never reassigned, so inject() can
   * read them without null checks.
   */
  private Provider<DeliveryInteractor> provideDeliveryInteractorProvider;

  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<AutoDestFilterViewModel> provideViewModelProvider;

  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<AutoDestFilterRouter> provideAutoDestFilterRouterProvider;

  /**
   * Private so that the only way in is Builder.build(), which has already checked both arguments
   * for null.
   */
  private DaggerAutoDestFilterComponent(AutoDestFilterModule autoDestFilterModuleParam,
      AppComponent appComponentParam) {

    initialize(autoDestFilterModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create() captures the current value of the provider fields it
   * receives. Assigning the view model before the interactor would hand it a null provider, and
   * the first get() would then fail.
   */
  private void initialize(final AutoDestFilterModule autoDestFilterModuleParam,
      final AppComponent appComponentParam) {
    this.provideDeliveryRepositoryProvider = new DeliveryRepositoryProvider(appComponentParam);
    this.provideCityRepositoryProvider = new CityRepositoryProvider(appComponentParam);
    // DoubleCheck caches the first interactor, so the view model and any later lookup share one
    // instance for this component's lifetime.
    this.provideDeliveryInteractorProvider = DoubleCheck.provider(AutoDestFilterModule_ProvideDeliveryInteractorFactory.create(autoDestFilterModuleParam, provideDeliveryRepositoryProvider, provideCityRepositoryProvider));
    this.provideLocationWrapperProvider = new LocationWrapperProvider(appComponentParam);
    // Depends on provideDeliveryInteractorProvider and provideLocationWrapperProvider, both
    // assigned above. The view model is cached too, so injecting a second fragment through the
    // same component gives it the same view model.
    this.provideViewModelProvider = DoubleCheck.provider(AutoDestFilterModule_ProvideViewModelFactory.create(autoDestFilterModuleParam, provideDeliveryInteractorProvider, provideLocationWrapperProvider));
    // The router needs only the module; it is still cached, so repeated injections reuse one
    // router.
    this.provideAutoDestFilterRouterProvider = DoubleCheck.provider(AutoDestFilterModule_ProvideAutoDestFilterRouterFactory.create(autoDestFilterModuleParam));
  }

  @Override
  public void inject(AutoDestFilterBottomSheetDialogFragment dialogFragment) {
    injectAutoDestFilterBottomSheetDialogFragment(dialogFragment);
   }

  /**
   * Resolves the view model first, which in turn builds the interactor and fetches both
   * repositories on the first call, then sets the router.
   */
  private AutoDestFilterBottomSheetDialogFragment injectAutoDestFilterBottomSheetDialogFragment(
      AutoDestFilterBottomSheetDialogFragment instance) {
    AutoDestFilterBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    AutoDestFilterBottomSheetDialogFragment_MembersInjector.injectRouter(instance, provideAutoDestFilterRouterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); each rejects null at once, so a missing value
   * shows up in build() rather than later in get().
   */
  public static final class Builder {
    private AutoDestFilterModule autoDestFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder autoDestFilterModule(AutoDestFilterModule autoDestFilterModule) {
      this.autoDestFilterModule = Preconditions.checkNotNull(autoDestFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AutoDestFilterComponent build() {
      // Throws IllegalStateException naming the class if autoDestFilterModule was never set; the
      // check for appComponent below works the same way.
      Preconditions.checkBuilderRequirement(autoDestFilterModule, AutoDestFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAutoDestFilterComponent(autoDestFilterModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent method to a Provider with no caching, so each get() calls
   * provideDeliveryRepository() again and throws if it returns null.
   */
  private static class DeliveryRepositoryProvider implements Provider<DeliveryRepository> {
    private final AppComponent appComponent;

    DeliveryRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryRepository get() {
      return Preconditions.checkNotNull(appComponent.provideDeliveryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the city repository: each get() goes back to the AppComponent.
   */
  private static class CityRepositoryProvider implements Provider<CityRepository> {
    private final AppComponent appComponent;

    CityRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCityRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for LocationWrapper; the view model factory reads it only when the cached view
   * model is first built.
   */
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
