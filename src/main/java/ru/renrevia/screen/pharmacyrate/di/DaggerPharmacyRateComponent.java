/*
 * Builds the object graph for the AutoDestReviewActivity screen from a PharmacyRateModule and an
 * AppComponent, then fills the activity's view-model and router fields. Builder collects both
 * inputs, and build checks them and calls the private constructor, which wires all providers once
 * in initialize. The repository comes from AppComponent through a small adapter, and the module
 * turns it first into an interactor and then into a view model. The router comes from the module
 * alone.
 */
package ru.renrevia.screen.pharmacyrate.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter;
import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity;
import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity_MembersInjector;
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;

public final class DaggerPharmacyRateComponent implements PharmacyRateComponent {
  private Provider<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  private Provider<AutoDestReviewInteractor> provideInteractorProvider;

  private Provider<PharmacyRateViewModel> provideViewModelProvider;

  private Provider<PharmacyRateRouter> provideRouterProvider;

  private DaggerPharmacyRateComponent(PharmacyRateModule pharmacyRateModuleParam,
      AppComponent appComponentParam) {

    initialize(pharmacyRateModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final PharmacyRateModule pharmacyRateModuleParam, final AppComponent appComponentParam) {
    // Wiring runs inside out: the repository adapter is built first and fed to the interactor
    // factory, which in turn feeds the view-model factory. DoubleCheck keeps the first result, so
    // the interactor and the view model are each made at most once per component, and only when
    // first asked for.
    this.provideViewModelProvider = DoubleCheck.provider(PharmacyRateModule_ProvideViewModelFactory.create(pharmacyRateModuleParam, provideInteractorProvider = DoubleCheck.provider(PharmacyRateModule_ProvideInteractorFactory.create(pharmacyRateModuleParam, provideAutoDestReviewRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(appComponentParam)))));

    // The router is cached the same way, so every activity injected through one component shares a
    // single router instance.
    this.provideRouterProvider = DoubleCheck.provider(PharmacyRateModule_ProvideRouterFactory.create(pharmacyRateModuleParam));

  }

  @Override
  public void inject(AutoDestReviewActivity fragment) {
    injectAutoDestReviewActivity(fragment);

  }

  /**
   * The first injection triggers creation of the view model, and through it the interactor and one
   * repository lookup on AppComponent. Later injections reuse the cached objects.
   */
  private AutoDestReviewActivity injectAutoDestReviewActivity(AutoDestReviewActivity instance) {
    AutoDestReviewActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());

    AutoDestReviewActivity_MembersInjector.injectRouter(instance, provideRouterProvider.get());

    return instance;
  }

  /**
   * Adapts the AppComponent's repository method to the Provider interface, so the module factories
   * can take it like any other dependency.
   */
  private static class ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository implements Provider<AutoDestReviewRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AutoDestReviewRepository get() {
      return Preconditions.checkNotNull(appComponent.provideAutoDestReviewRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PharmacyRateModule pharmacyRateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pharmacyRateModule(PharmacyRateModule pharmacyRateModule) {
      this.pharmacyRateModule = Preconditions.checkNotNull(pharmacyRateModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was not called, this throws an IllegalStateException naming the missing
     * class. A null passed to a setter is already rejected there.
     */
    public PharmacyRateComponent build() {
      Preconditions.checkBuilderRequirement(pharmacyRateModule, PharmacyRateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPharmacyRateComponent(pharmacyRateModule, appComponent);
    }
  }
}
