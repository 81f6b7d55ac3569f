/*
 * Builds the object graph for the profile notifications screen and fills a fragment's view model
 * and router fields. The Builder needs a module and an app component, then initialize wires the
 * providers in dependency order: shared preferences feed the repository, the repository feeds the
 * interactor, and the interactor plus the profile DAO feed the view model, while the router needs
 * only the module. Everything except the two app component adapters is wrapped so that it is built
 * once per component and reused by later injections.
 */
package ru.renrevia.screen.profilenotifications.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsInteractor;
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsRepository;
import ru.renrevia.screen.profilenotifications.presentation.router.ProfileNotificationsRouter;
import ru.renrevia.screen.profilenotifications.presentation.view.ProfileNotificationsFragment;
import ru.renrevia.screen.profilenotifications.presentation.view.ProfileNotificationsFragment_MembersInjector;
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel;

public final class DaggerProfileNotificationsComponent implements ProfileNotificationsComponent {
  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<ProfileNotificationsRepository> provideRepositoryProvider;

  private Provider<ProfileNotificationsInteractor> provideInteractorProvider;

  private Provider<ProfileDAO> provideProfileDaoProvider;

  private Provider<ProfileNotificationsViewModel> provideViewModelProvider;

  private Provider<ProfileNotificationsRouter> provideRouterProvider;

  private DaggerProfileNotificationsComponent(ProfileNotificationsModule profileNotificationsModuleParam, AppComponent appComponentParam) {
    initialize(profileNotificationsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the current field value; moving a
   * line above the one that assigns its dependency would hand a null provider to the factory and
   * fail on the first get.
   */
  private void initialize(final ProfileNotificationsModule profileNotificationsModuleParam,
      final AppComponent appComponentParam) {
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    // DoubleCheck memoizes the first result, so the repository is built once, and the shared
    // preference manager is fetched from the app component only at that moment.
    this.provideRepositoryProvider = DoubleCheck.provider(ProfileNotificationsModule_ProvideRepositoryFactory.create(profileNotificationsModuleParam, provideISharedPreferenceManagerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(ProfileNotificationsModule_ProvideInteractorFactory.create(profileNotificationsModuleParam, provideRepositoryProvider));
    this.provideProfileDaoProvider = new ProfileDaoProvider(appComponentParam);
    this.provideViewModelProvider = DoubleCheck.provider(ProfileNotificationsModule_ProvideViewModelFactory.create(profileNotificationsModuleParam, provideInteractorProvider, provideProfileDaoProvider));
    this.provideRouterProvider = DoubleCheck.provider(ProfileNotificationsModule_ProvideRouterFactory.create(profileNotificationsModuleParam));
  }

  @Override
  public void inject(ProfileNotificationsFragment fragment) {
    injectProfileNotificationsFragment(fragment);
  }

  /**
   * Because the view model and router providers are memoized, every fragment injected by one
   * component instance receives the same view model and router objects.
   */
  private ProfileNotificationsFragment injectProfileNotificationsFragment(
      ProfileNotificationsFragment instance) {
    ProfileNotificationsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfileNotificationsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileNotificationsModule profileNotificationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileNotificationsModule(
        ProfileNotificationsModule profileNotificationsModule) {
      this.profileNotificationsModule = Preconditions.checkNotNull(profileNotificationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters reject null at once, and build also throws IllegalStateException naming the
     * missing type if either setter was never called.
     */
    public ProfileNotificationsComponent build() {
      if (profileNotificationsModule == null) {
        throw new IllegalStateException(ProfileNotificationsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileNotificationsComponent(profileNotificationsModule, appComponent);
    }
  }

  /**
   * Adapts the app component's accessor to a Provider; it does not cache, so it calls the app
   * component on each get and throws NullPointerException if that returns null.
   */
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

  /**
   * Same adapter for the profile DAO; since the view model that uses it is memoized, it is
   * normally asked only once per component.
   */
  private static class ProfileDaoProvider implements Provider<ProfileDAO> {
    private final AppComponent appComponent;

    ProfileDaoProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileDAO get() {
      return Preconditions.checkNotNull(appComponent.provideProfileDao(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
