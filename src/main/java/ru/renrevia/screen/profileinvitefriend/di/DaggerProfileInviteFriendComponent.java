/*
 * Wires the invite-friend screen. A Builder collects the screen module and the app-wide
 * AppComponent, and the constructor turns them into a chain of providers. The repository comes
 * from AppComponent, the module builds the interactor from that repository, and it builds the view
 * model from the interactor. inject then puts the view model and router into an
 * InviteFriendFragment. Interactor, view model and router are each wrapped in DoubleCheck, so one
 * component instance hands the same objects to every fragment it injects.
 */
package ru.renrevia.screen.profileinvitefriend.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendInteractor;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository;
import ru.renrevia.screen.profileinvitefriend.presentation.router.InviteFriendRouter;
import ru.renrevia.screen.profileinvitefriend.presentation.view.InviteFriendFragment;
import ru.renrevia.screen.profileinvitefriend.presentation.view.InviteFriendFragment_MembersInjector;
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel;

public final class DaggerProfileInviteFriendComponent implements ProfileInviteFriendComponent {
  private Provider<InviteFriendInteractor> provideInviteFriendInteractorProvider;

  private Provider<InviteFriendViewModel> provideViewModelProvider;

  private Provider<InviteFriendRepository> provideInviteFriendRepositoryProvider;

  private Provider<InviteFriendRouter> routerProvider;

  private DaggerProfileInviteFriendComponent(
      ProfileInviteFriendModule profileInviteFriendModuleParam, AppComponent appComponentParam) {

    initialize(profileInviteFriendModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ProfileInviteFriendModule profileInviteFriendModuleParam,
      final AppComponent appComponentParam) {
    // The repository provider field is assigned inside the argument list, so it is set before the
    // interactor factory captures it. The repository itself is not cached here, but DoubleCheck
    // lets the interactor factory run at most once, so AppComponent is asked for it only at that
    // moment.
    this.provideInviteFriendInteractorProvider =
        DoubleCheck.provider(
            ProfileInviteFriendModule_ProvideInviteFriendInteractorFactory.create(
                profileInviteFriendModuleParam,
                this.provideInviteFriendRepositoryProvider =
                    new AppComponentInviteFriendRepositoryProvider(appComponentParam)));
    this.provideViewModelProvider =
        DoubleCheck.provider(
            ProfileInviteFriendModule_ProvideViewModelFactory.create(
                profileInviteFriendModuleParam, provideInviteFriendInteractorProvider));
    // The router depends only on the module, so it can be set up after the other two providers.
    this.routerProvider =
        DoubleCheck.provider(
            ProfileInviteFriendModule_RouterFactory.create(profileInviteFriendModuleParam));
  }

  @Override
  public void inject(InviteFriendFragment fragment) {
    injectInviteFriendFragment(fragment);
  }

  /**
   * The first call to get builds the chain lazily, making the repository, then the interactor,
   * then the view model. Later fragments injected by this component receive the cached view model
   * and router.
   */
  private InviteFriendFragment injectInviteFriendFragment(InviteFriendFragment instance) {
    InviteFriendFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    InviteFriendFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  private static class AppComponentInviteFriendRepositoryProvider
      implements Provider<InviteFriendRepository> {
    private final AppComponent appComponent;

    AppComponentInviteFriendRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If AppComponent returns null, this throws NullPointerException with the given message when
     * the repository is looked up, rather than later inside the interactor.
     */
    @Override
    public InviteFriendRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideInviteFriendRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfileInviteFriendModule profileInviteFriendModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder profileInviteFriendModule(
        ProfileInviteFriendModule profileInviteFriendModule) {
      this.profileInviteFriendModule = Preconditions.checkNotNull(profileInviteFriendModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called before build; a missing module or AppComponent raises
     * IllegalStateException here. A null passed to either setter has already failed there with
     * NullPointerException.
     */
    public ProfileInviteFriendComponent build() {
      Preconditions.checkBuilderRequirement(profileInviteFriendModule, ProfileInviteFriendModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileInviteFriendComponent(profileInviteFriendModule, appComponent);
    }
  }
}
