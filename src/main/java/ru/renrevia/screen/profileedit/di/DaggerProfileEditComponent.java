/*
 * Builds the object graph for the profile edit screen and injects a ProfileEditFragment. Four
 * repositories and a shared-preference manager come from AppComponent through small adapter
 * providers, feed the module's interactor factory, and the interactor in turn feeds the view model
 * factory, while the router comes straight from the module. The interactor, view model and router
 * are cached per component with DoubleCheck, whereas the adapters ask AppComponent again on each
 * get.
 */
package ru.renrevia.screen.profileedit.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.profileedit.presentation.router.ProfileEditRouter;
import ru.renrevia.screen.profileedit.presentation.view.ProfileEditFragment;
import ru.renrevia.screen.profileedit.presentation.view.ProfileEditFragment_MembersInjector;
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerProfileEditComponent implements ProfileEditComponent {
  /**
   * All eight providers are assigned once in initialize: the first five delegate to AppComponent
   * and the last three are DoubleCheck-cached.
   */
  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<ProfileEditViewModel> provideViewModelProvider;

  private Provider<ProfileEditRouter> provideRouterProvider;

  private DaggerProfileEditComponent(ProfileEditModule profileEditModuleParam,
      AppComponent appComponentParam) {

    initialize(profileEditModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileEditModule profileEditModuleParam,
      final AppComponent appComponentParam) {
    // The adapters must be created before the interactor factory below, because create receives
    // these fields as arguments and would get null providers if the order were reversed.
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ISharedPreferenceManagerProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // Only the first get on this provider calls the five adapters and the module; later gets
    // return the stored interactor, so the repositories are requested from AppComponent once per
    // component.
    this.provideProfInteractorProvider = DoubleCheck.provider(ProfileEditModule_ProvideProfInteractorFactory.create(profileEditModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    // Must follow the interactor line, since it captures that provider. With the view model also
    // cached, its factory runs once and asks for the interactor only once.
    this.provideViewModelProvider = DoubleCheck.provider(ProfileEditModule_ProvideViewModelFactory.create(profileEditModuleParam, provideProfInteractorProvider));
    // The router depends only on the module, so its position among these assignments does not
    // matter.
    this.provideRouterProvider = DoubleCheck.provider(ProfileEditModule_ProvideRouterFactory.create(profileEditModuleParam));
  }

  @Override
  public void inject(ProfileEditFragment fragment) {
    injectProfileEditFragment(fragment);
  }

  /**
   * The first call triggers the whole chain: view model factory, interactor factory, then each
   * AppComponent adapter; later calls on this component reuse the cached view model and router.
   */
  private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
    ProfileEditFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfileEditFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileEditModule profileEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileEditModule(ProfileEditModule profileEditModule) {
      this.profileEditModule = Preconditions.checkNotNull(profileEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing module or AppComponent makes build throw an IllegalStateException naming the class;
     * the setters already reject null with a NullPointerException.
     */
    public ProfileEditComponent build() {
      Preconditions.checkBuilderRequirement(profileEditModule, ProfileEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileEditComponent(profileEditModule, appComponent);
    }
  }

  /**
   * Wraps one AppComponent method as a Provider. Nothing is cached here, so each get asks
   * AppComponent again, and a null result fails with a NullPointerException.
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

  /**
   * Same adapter pattern as the repository provider above, for the cart item repository.
   */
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

  /**
   * Same pattern for the shared-preference manager, which the interactor factory receives as its
   * fourth input.
   */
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

  /**
   * Last of the five adapters; like the others, it is read only through the interactor factory in
   * this component.
   */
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
}
