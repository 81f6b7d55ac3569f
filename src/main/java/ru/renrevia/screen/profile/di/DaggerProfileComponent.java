/*
 * Builds the profile screen's object graph and fills a ProfileFragment's view model and router
 * fields. The Builder takes a ProfileModule and an AppComponent, and initialize then wires
 * providers. Six small adapters fetch repositories and the preference manager from the
 * AppComponent, and the module's factories turn them into a ProfInteractor, a CityInteractor, a
 * ProfileViewModel and a ProfileRouter. Those four are wrapped in DoubleCheck, so each is built on
 * first request and reused for the life of this component. No repository, interactor or view model
 * is requested until inject runs.
 */
package ru.renrevia.screen.profile.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.profile.presentation.router.ProfileRouter;
import ru.renrevia.screen.profile.presentation.view.ProfileFragment;
import ru.renrevia.screen.profile.presentation.view.ProfileFragment_MembersInjector;
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerProfileComponent implements ProfileComponent {
  /**
   * Four of these fields hold DoubleCheck-cached providers. The rest are adapters that ask the
   * AppComponent again on every get.
   */
  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<CityInteractor> provideCityInteractorProvider;

  private Provider<ProfileViewModel> provideViewModelProvider;

  private Provider<ProfileRouter> provideRouterProvider;

  /**
   * Only Builder.build calls this, and only after both arguments have been checked as non-null.
   */
  private DaggerProfileComponent(ProfileModule profileModuleParam, AppComponent appComponentParam) {

    initialize(profileModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProfileModule profileModuleParam,
      final AppComponent appComponentParam) {
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider =
        new ISharedPreferenceManagerProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // The first get runs the module's provideProfInteractor and later gets return that same
    // object. So the five repository adapters are consulted once for this interactor per
    // component.
    this.provideProfInteractorProvider =
        DoubleCheck.provider(ProfileModule_ProvideProfInteractorFactory.create(profileModuleParam,
            provideProfRepositoryProvider, provideCartItemRepositoryProvider,
            provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider,
            provideUserRepositoryProvider));
    this.provideCityRepositoryProvider = new CityRepositoryProvider(appComponentParam);
    this.provideCityInteractorProvider =
        DoubleCheck.provider(ProfileModule_ProvideCityInteractorFactory.create(profileModuleParam,
            provideCityRepositoryProvider));
    // Built from the two cached providers above, so the view model holds the same interactor
    // instances as any later request would get.
    this.provideViewModelProvider =
        DoubleCheck.provider(ProfileModule_ProvideViewModelFactory.create(profileModuleParam,
            provideProfInteractorProvider, provideCityInteractorProvider));
    // The router needs nothing but the module, and it too is created once per component.
    this.provideRouterProvider =
        DoubleCheck.provider(ProfileModule_ProvideRouterFactory.create(profileModuleParam));
  }

  @Override
  public void inject(ProfileFragment fragment) {
    // For example, injecting two fragments with one component gives both the same ProfileViewModel
    // and ProfileRouter objects. A component from a fresh Builder gives new ones.
    injectProfileFragment(fragment);
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    // The first call here sets off the whole chain: view model, then ProfInteractor with five
    // AppComponent lookups, then CityInteractor with one. A null from any of these throws
    // NullPointerException.
    ProfileFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfileFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    // inject ignores this return value.
    return instance;
  }

  /**
   * Both setters must be called before build.
   */
  public static final class Builder {
    private ProfileModule profileModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileModule(ProfileModule profileModule) {
      // A null argument throws NullPointerException here at once, not later at build.
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileComponent build() {
      // Throws IllegalStateException naming the missing type if the matching setter was never
      // called.
      Preconditions.checkBuilderRequirement(profileModule, ProfileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileComponent(profileModule, appComponent);
    }
  }

  /**
   * Each of these adapters caches nothing: every get calls the AppComponent method again. A null
   * result throws NullPointerException with the message shown.
   */
  private static class ProfRepositoryProvider implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ProfRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    CartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    FavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ISharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ISharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
