/*
 * Builds the dependency graph for the pharmacy order rate screen and fills the view model and
 * router fields of AutoDestOrderReviewActivity. The Builder collects a PharmacyOrderRateModule and
 * an AppComponent, and build() checks both before the private constructor runs initialize.
 * Initialize wires repositories from AppComponent through small adapter classes that reject null
 * results. It also takes the interactors, the view model and the router from the module's
 * factories, and wraps each of these in DoubleCheck. Each provider must be assigned before it is
 * handed to a factory that needs it, because factories keep the reference they receive.
 */
package ru.renrevia.screen.pharmacyorderrate.di;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.pharmacyorderrate.presentation.router.AutoDestOrderReviewRouter;
import ru.renrevia.screen.pharmacyorderrate.presentation.view.AutoDestOrderReviewActivity;
import ru.renrevia.screen.pharmacyorderrate.presentation.viewmodel.PharmacyOrderRateViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerPharmacyOrderRateComponent implements PharmacyOrderRateComponent {
  /**
   * Repository providers are not cached here: each get() asks AppComponent again, so whether the
   * same instance comes back is up to AppComponent.
   */
  private Provider<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  /**
   * Cached through DoubleCheck, so the first interactor built is reused for as long as this
   * component instance lives.
   */
  private Provider<AutoDestReviewInteractor> provideInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  /**
   * Cached, so every activity injected by one component instance receives the same view model
   * object.
   */
  private Provider<PharmacyOrderRateViewModel> provideViewModelProvider;

  private Provider<AutoDestOrderReviewRouter> provideRouterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerPharmacyOrderRateComponent(PharmacyOrderRateModule pharmacyOrderRateModuleParam,
      AppComponent appComponentParam) {

    // Runs inside the constructor, so inject can never see a provider field that is still null.
    initialize(pharmacyOrderRateModuleParam, appComponentParam);
  }

  // Scoped providers are wrapped in DoubleCheck unless they already are one.
  @SuppressWarnings("unchecked")
  private void initialize(final PharmacyOrderRateModule pharmacyOrderRateModuleParam,
      final AppComponent appComponentParam) {
    // Must be assigned before the interactor factory is created: the factory stores the value the
    // field holds at that moment, and a null stored there would fail on the first get().
    this.provideAutoDestReviewRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(appComponentParam);
    // Raw Provider type, which is why initialize suppresses unchecked warnings when these are
    // assigned to typed fields.
    Provider interactorFactory = new PharmacyOrderRateModule_ProvideInteractorFactory(pharmacyOrderRateModuleParam, provideAutoDestReviewRepositoryProvider);
    // DoubleCheck.provider runs the wrapped factory at most once, even with concurrent callers,
    // and returns that first result on every later get().
    this.provideInteractorProvider =
        DoubleCheck.provider(interactorFactory);
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    // Takes five repository providers, all of which must already be assigned above, or the factory
    // would keep nulls.
    Provider profInteractorFactory = new PharmacyOrderRateModule_ProvideProfInteractorFactory(pharmacyOrderRateModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider);
    this.provideProfInteractorProvider =
        DoubleCheck.provider(profInteractorFactory);
    this.provideOrderListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideOrderListRepository(appComponentParam);
    Provider orderListInteractorFactory = new PharmacyOrderRateModule_ProvideOrderListInteractorFactory(pharmacyOrderRateModuleParam, provideOrderListRepositoryProvider);
    this.provideOrderListInteractorProvider = DoubleCheck.provider(orderListInteractorFactory);
    // Built after the three cached interactors it depends on. On the first viewModel get(), this
    // factory calls each interactor provider, which in turn builds its interactor from its
    // repositories, once only.
    Provider viewModelFactory = new PharmacyOrderRateModule_ProvideViewModelFactory(pharmacyOrderRateModuleParam, provideInteractorProvider, provideProfInteractorProvider, provideOrderListInteractorProvider);
    this.provideViewModelProvider =
        DoubleCheck.provider(viewModelFactory);
    // Needs only the module, so it has no ordering constraint against the other providers.
    Provider routerFactory = new PharmacyOrderRateModule_ProvideRouterFactory(pharmacyOrderRateModuleParam);
    this.provideRouterProvider =
        DoubleCheck.provider(routerFactory);
  }

  /**
   * Must be called on the activity before its viewModel or router fields are read; until then they
   * hold whatever the activity set itself.
   */
  @Override
  public void inject(AutoDestOrderReviewActivity autoDestOrderReviewActivity) {
    injectAutoDestOrderReviewActivity(autoDestOrderReviewActivity);
  }

  /**
   * Writes the fields directly from another package, so viewModel and router must be public fields
   * of the activity.
   */
  private AutoDestOrderReviewActivity injectAutoDestOrderReviewActivity(
      AutoDestOrderReviewActivity instance) {
    // The first call here triggers the whole chain from view model to interactors to AppComponent
    // repositories; later calls return the cached view model.
    instance.viewModel = provideViewModelProvider.get();
    instance.router = provideRouterProvider.get();
    return instance;
  }

  /**
   * Collects the two inputs; nothing is built until build() is called.
   */
  public static final class Builder {
    private PharmacyOrderRateModule pharmacyOrderRateModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * No null check here: a null module is rejected later, when build() runs.
     */
    public Builder setPharmacyOrderRateModule(PharmacyOrderRateModule pharmacyOrderRateModule) {
      this.pharmacyOrderRateModule = pharmacyOrderRateModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException, unlike the module setter.
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Each call makes a new component with its own DoubleCheck caches, so two built components
     * never share a view model or interactor.
     */
    public PharmacyOrderRateComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the setter was never called or was
      // given null.
      Preconditions.checkBuilderRequirement(pharmacyOrderRateModule, PharmacyOrderRateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPharmacyOrderRateComponent(pharmacyOrderRateModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a raw Provider; the same pattern repeats for each repository
   * below.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      AutoDestReviewRepository provided = appComponent.provideAutoDestReviewRepository();
      // A null from AppComponent fails here with a NullPointerException when get() is called,
      // rather than later inside an interactor.
      Preconditions.checkNotNull(provided);return provided;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ProfRepository provided = appComponent.provideProfRepository();
      Preconditions.checkNotNull(provided);return provided;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CartItemRepository provided = appComponent.provideCartItemRepository();
      Preconditions.checkNotNull(provided);return provided;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      FavoritesRepository provided = appComponent.provideFavoritesRepository();
      Preconditions.checkNotNull(provided);return provided;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ISharedPreferenceManager provided = appComponent.provideISharedPreferenceManager();
      Preconditions.checkNotNull(provided);return provided;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      UserRepository provided = appComponent.provideUserRepository();
      Preconditions.checkNotNull(provided);return provided;
    }
  }

  /**
   * Feeds the order list interactor factory; like the other adapters it caches nothing, and the
   * DoubleCheck around the interactor limits it to one call.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideOrderListRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideOrderListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      OrderListRepository provided = appComponent.provideOrderListRepository();
      Preconditions.checkNotNull(provided);return provided;
    }
  }
}
