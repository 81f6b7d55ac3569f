/*
 * Builds the charity screen's dependency graph from a CharityModule and an AppComponent and fills
 * the viewModel and router fields of a CharityFragment. The Builder requires both inputs, and the
 * constructor hands them to initialize, which wires every provider once. Repository providers are
 * thin adapters that ask the AppComponent again on each call. The interactors, view model and
 * router are wrapped in DoubleCheck, so each is created on first use and then shared for the life
 * of this component instance.
 */
package ru.renrevia.screen.charity.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.charity.domain.interactor.CharityInteractor;
import ru.renrevia.screen.charity.domain.repository.CharityRepository;
import ru.renrevia.screen.charity.presentation.router.CharityRouter;
import ru.renrevia.screen.charity.presentation.view.CharityFragment;
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerCharityComponent implements CharityComponent {
  /**
   * Not cached: each get() asks the AppComponent for the repository again.
   */
  private Provider<CharityRepository> provideCharityRepositoryProvider;

  /**
   * Cached by DoubleCheck, so the view model below and any later caller share one interactor.
   */
  private Provider<CharityInteractor> provideCharityInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Cached by DoubleCheck; built from the profile, cart item, shared preference and user providers
   * declared above.
   */
  private Provider<ProfInteractor> provideProfInteractorProvider;

  /**
   * Cached, so calling inject twice on one component gives both fragments the same view model
   * instance.
   */
  private Provider<CharityViewModel> provideViewModelProvider;

  private Provider<CharityRouter> provideRouterProvider;

  private DaggerCharityComponent(CharityModule charityModuleParam,
      AppComponent appComponentParam) {

    initialize(charityModuleParam, appComponentParam);
  }

  /**
   * The assignments run in dependency order because each factory receives the provider objects at
   * construction; moving a factory above the provider it takes would hand it a null that only
   * fails when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CharityModule charityModuleParam,
      final AppComponent appComponentParam) {
    this.provideCharityRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCharityRepository(appComponentParam);
    this.provideCharityInteractorProvider = DoubleCheck.provider(new CharityModule_ProvideCharityInteractorFactory(charityModuleParam, provideCharityRepositoryProvider));
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    // The four providers are passed in this order to match the factory's constructor: profile
    // repository, cart item repository, shared preference manager, user repository.
    this.provideProfInteractorProvider = DoubleCheck.provider(new CharityModule_ProvideProfInteractorFactory(charityModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideViewModelProvider = DoubleCheck.provider(new CharityModule_ProvideViewModelFactory(charityModuleParam, provideCharityInteractorProvider, provideProfInteractorProvider));
    // The router depends only on the module, so none of the AppComponent adapters are needed for
    // it.
    this.provideRouterProvider = DoubleCheck.provider(new CharityModule_ProvideRouterFactory(charityModuleParam));
  }

  /**
   * CharityFragment lives in another package, so viewModel and router must be public fields for
   * these direct assignments to compile. Getting the view model here triggers the whole chain:
   * charity repository, charity interactor, four profile dependencies, profile interactor, then
   * the module call.
   */
  @Override
  public void inject(CharityFragment charityFragment) {
    charityFragment.viewModel = provideViewModelProvider.get();
    charityFragment.router = provideRouterProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs; both must be set before build(), in any order.
   */
  public static final class Builder {
    private CharityModule charityModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * No null check here, so passing null only fails later, in build().
     */
    public Builder charityModule(CharityModule charityModule) {
      this.charityModule = charityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails at once with a NullPointerException on a null argument.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CharityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when that input
      // was never set or was set to null.
      Preconditions.checkBuilderRequirement(charityModule, CharityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCharityComponent(charityModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider so module factories can take it as a dependency.
   * checkNotNullFromComponent throws a NullPointerException when the AppComponent returns null,
   * which stops a missing repository at the point it is requested.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCharityRepository implements Provider<CharityRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCharityRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CharityRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCharityRepository());
    }
  }

  /**
   * Same adapter pattern for the profile repository; asks the AppComponent anew on each call.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideProfRepository());
    }
  }

  /**
   * Same adapter pattern for the cart item repository.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartItemRepository());
    }
  }

  /**
   * Same adapter pattern for the shared preference manager.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideISharedPreferenceManager());
    }
  }

  /**
   * Same adapter pattern for the user repository.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideUserRepository());
    }
  }
}
