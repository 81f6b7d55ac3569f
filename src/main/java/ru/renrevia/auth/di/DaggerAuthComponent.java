/*
 * Wires the authentication object graph that injects AuthPasswordFragment. The Builder demands an
 * AuthModule and an AppComponent, and the private constructor then runs initialize once.
 * initialize wraps each AppComponent accessor in a small provider class and feeds those into the
 * module factories. The auth, profile and order-list interactors and the password view model are
 * wrapped in DoubleCheck, so each is built on first request and reused afterwards within this
 * component. inject only sets the fragment's view model, which pulls the whole chain on first use.
 */
package ru.renrevia.auth.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.auth.domain.AuthInteractor;
import ru.renrevia.auth.domain.AuthRepository;
import ru.renrevia.auth.presentation.view.AuthPasswordFragment;
import ru.renrevia.auth.presentation.view.AuthPasswordFragment_MembersInjector;
import ru.renrevia.auth.presentation.viewmodel.AuthPasswordViewModel;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Provider fields are written only in initialize and read afterwards; the order of those writes
   * matters, as noted there.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<CityDAO> provideCityDAOProvider;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  private Provider<AuthPasswordViewModel> provideAuthPasswordViewModelProvider;

  /**
   * Private, so construction goes through Builder.build, which has already checked that both
   * arguments are non-null.
   */
  private DaggerAuthComponent(AuthModule authModuleParam, AppComponent appComponentParam) {
    initialize(authModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AuthModule authModuleParam, final AppComponent appComponentParam) {
    this.provideAuthRepositoryProvider = new AuthRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.provideCityDAOProvider = new CityDAOProvider(appComponentParam);
    // DoubleCheck keeps the first interactor built, so the password view model and any later
    // request share one AuthInteractor within this component.
    this.provideAuthInteractorProvider = DoubleCheck.provider(AuthModule_ProvideAuthInteractorFactory.create(authModuleParam, provideAuthRepositoryProvider, provideUserRepositoryProvider, provideCityDAOProvider));
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    // Reuses provideUserRepositoryProvider from the auth interactor line, and
    // provideISharedPreferenceManagerProvider, which the view model also takes. Those wrappers do
    // not cache, so each get() asks the AppComponent again.
    this.provideProfInteractorProvider = DoubleCheck.provider(AuthModule_ProvideProfInteractorFactory.create(authModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideOrderListRepositoryProvider = new OrderListRepositoryProvider(appComponentParam);
    this.provideOrderListInteractorProvider = DoubleCheck.provider(AuthModule_ProvideOrderListInteractorFactory.create(authModuleParam, provideOrderListRepositoryProvider));
    // Built last because it needs the three interactor providers and the preference manager
    // provider already assigned above.
    this.provideAuthPasswordViewModelProvider = DoubleCheck.provider(AuthModule_ProvideAuthPasswordViewModelFactory.create(authModuleParam, provideAuthInteractorProvider, provideProfInteractorProvider, provideISharedPreferenceManagerProvider, provideOrderListInteractorProvider));
  }

  @Override
  public void inject(AuthPasswordFragment fragment) {
    injectAuthPasswordFragment(fragment);
  }

  private AuthPasswordFragment injectAuthPasswordFragment(AuthPasswordFragment instance) {
    // The first call triggers the chain. The view-model factory resolves the auth, profile and
    // order-list interactors, and each of those resolves its repositories from the AppComponent.
    AuthPasswordFragment_MembersInjector.injectViewModel(instance, provideAuthPasswordViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; calling build before both setters have run throws.
   */
  public static final class Builder {
    private AuthModule authModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder authModule(AuthModule authModule) {
      // Rejects null at once with NullPointerException, so a bad value is reported at the setter
      // rather than later.
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AuthComponent build() {
      // Throws IllegalStateException naming the class if authModule(...) was never called. The app
      // component check on the next line follows the same rule.
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAuthComponent(authModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.provideAuthRepository to a Provider. Each get() calls the component again
   * and throws NullPointerException if it returns null. The nested provider classes below follow
   * this same pattern for their own accessor.
   */
  private static class AuthRepositoryProvider implements Provider<AuthRepository> {
    private final AppComponent appComponent;

    AuthRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthRepository get() {
      return Preconditions.checkNotNull(appComponent.provideAuthRepository(), "Cannot return null from a non-@Nullable component method");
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

  private static class CityDAOProvider implements Provider<CityDAO> {
    private final AppComponent appComponent;

    CityDAOProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityDAO get() {
      return Preconditions.checkNotNull(appComponent.provideCityDAO(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class SharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    SharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OrderListRepositoryProvider implements Provider<OrderListRepository> {
    private final AppComponent appComponent;

    OrderListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The order-list repository returned here feeds the order-list interactor factory, whose
     * result DoubleCheck keeps after first use.
     */
    @Override
    public OrderListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideOrderListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
