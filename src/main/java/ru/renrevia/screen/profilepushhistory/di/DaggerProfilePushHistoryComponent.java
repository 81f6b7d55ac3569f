/*
 * Builds the object graph for the push-history screen and fills a ProfilePushHistoryFragment from
 * it. The Builder collects a module and an AppComponent, and build checks that both are set before
 * calling the private constructor. The constructor wires all providers once, in initialize. The
 * chain runs from a repository taken from AppComponent, to an interactor, to a view model, while
 * the router needs only the module. inject reads the view model and the router from these
 * providers and writes them into the fragment.
 */
package ru.renrevia.screen.profilepushhistory.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository;
import ru.renrevia.screen.profilepushhistory.presentation.router.ProfilePushHistoryRouter;
import ru.renrevia.screen.profilepushhistory.presentation.view.ProfilePushHistoryFragment;
import ru.renrevia.screen.profilepushhistory.presentation.view.ProfilePushHistoryFragment_MembersInjector;
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel;

public final class DaggerProfilePushHistoryComponent implements ProfilePushHistoryComponent {
  /**
   * Holds a DoubleCheck wrapper, so one view model is shared by every fragment this component
   * injects.
   */
  private Provider<ProfilePushHistoryViewModel> provideViewModelProvider;

  private Provider<ProfilePushHistoryRouter> provideRouterProvider;

  private Provider<ProfPushHistoryInteractor> provideInteractorProvider;

  /**
   * This provider is not cached: each get call asks AppComponent again. It is reached only through
   * the cached interactor provider, so in practice it is asked once.
   */
  private Provider<ProfPushHistoryRepository> providePushRepositoryProvider;

  private DaggerProfilePushHistoryComponent(ProfilePushHistoryModule profilePushHistoryModuleParam,
      AppComponent appComponentParam) {

    // All providers are set here, so inject can rely on them as soon as the constructor returns.
    initialize(profilePushHistoryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfilePushHistoryModule profilePushHistoryModuleParam,
      final AppComponent appComponentParam) {
    // The nested assignments store the repository and interactor providers while the view-model
    // provider is built. The order is repository, then interactor, then view model, so each
    // factory receives an upstream provider that already exists. The DoubleCheck wrappers create
    // the interactor and the view model at most once per component. After that the same instance
    // is returned.
    this.provideViewModelProvider =
        DoubleCheck.provider(ProfilePushHistoryModule_ProvideViewModelFactory.create(profilePushHistoryModuleParam, provideInteractorProvider = DoubleCheck.provider(ProfilePushHistoryModule_ProvideInteractorFactory.create(profilePushHistoryModuleParam, providePushRepositoryProvider = new ru_renrevia_dagger_AppComponent_providePushRepository(appComponentParam)))));
    // The router depends only on the module, and it is also cached for the life of the component.
    this.provideRouterProvider = DoubleCheck.provider(ProfilePushHistoryModule_ProvideRouterFactory.create(profilePushHistoryModuleParam));
  }

  @Override
  public void inject(ProfilePushHistoryFragment fragment) {
    injectProfilePushHistoryFragment(fragment);
  }

  private ProfilePushHistoryFragment injectProfilePushHistoryFragment(
      ProfilePushHistoryFragment instance) {
    // The first inject call triggers the whole chain, from repository to interactor to view model.
    // Later calls reuse the cached objects.
    ProfilePushHistoryFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfilePushHistoryFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent method into a Provider so that it can feed the module factories.
   */
  private static class ru_renrevia_dagger_AppComponent_providePushRepository implements Provider<ProfPushHistoryRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_providePushRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfPushHistoryRepository get() {
      // A null from AppComponent becomes a NullPointerException with this message, instead of a
      // null repository moving down the chain.
      return Preconditions.checkNotNull(appComponent.providePushRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfilePushHistoryModule profilePushHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profilePushHistoryModule(ProfilePushHistoryModule profilePushHistoryModule) {
      // A null module is rejected at once. Calling the setter a second time keeps the last value.
      this.profilePushHistoryModule = Preconditions.checkNotNull(profilePushHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfilePushHistoryComponent build() {
      // Throws IllegalStateException if a setter was never called, so a half-configured component
      // is never built.
      Preconditions.checkBuilderRequirement(profilePushHistoryModule, ProfilePushHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfilePushHistoryComponent(profilePushHistoryModule, appComponent);
    }
  }
}
