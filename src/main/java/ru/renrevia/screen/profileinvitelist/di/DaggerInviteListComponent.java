/*
 * Wires the invite-list screen. The Builder takes an InviteListModule and an AppComponent, and
 * initialize builds the provider graph. The module supplies the contact repository, while the
 * invite-friend repository, shared-preference manager and resource manager are read from
 * AppComponent. The interactor is built from the first three, and the view model from the
 * interactor and the resource manager. inject then puts the view model and router into an
 * InviteListFragment. Objects made by the module are cached per component through DoubleCheck; the
 * three AppComponent lookups are not cached here.
 */
package ru.renrevia.screen.profileinvitelist.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository;
import ru.renrevia.screen.profileinvitelist.data.ContactRepository;
import ru.renrevia.screen.profileinvitelist.domain.InviteListInteractor;
import ru.renrevia.screen.profileinvitelist.presentation.router.InviteListRouter;
import ru.renrevia.screen.profileinvitelist.presentation.view.InviteListFragment;
import ru.renrevia.screen.profileinvitelist.presentation.view.InviteListFragment_MembersInjector;
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel;

public final class DaggerInviteListComponent implements InviteListComponent {
  private Provider<ContactRepository> provideRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<InviteFriendRepository> provideInviteFriendRepositoryProvider;

  private Provider<InviteListInteractor> provideInteractorProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<InviteListViewModel> provideViewModelProvider;

  private Provider<InviteListRouter> provideRouterProvider;

  private DaggerInviteListComponent(
      InviteListModule inviteListModuleParam, AppComponent appComponentParam) {

    initialize(inviteListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final InviteListModule inviteListModuleParam, final AppComponent appComponentParam) {
    // Providers are created dependency-first. The contact repository and AppComponent adapters
    // must exist before the interactor factory receives them, and the interactor provider before
    // the view model factory. Reordering would hand those factories null providers.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            InviteListModule_ProvideRepositoryFactory.create(inviteListModuleParam));
    this.provideInviteFriendRepositoryProvider =
        new AppComponentInviteFriendRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider =
        new AppComponentISharedPreferenceManagerProvider(appComponentParam);
    // DoubleCheck lets the module's provideInteractor run at most once per component. The contact
    // repository, invite-friend repository and preference manager are therefore fetched only for
    // that single call.
    this.provideInteractorProvider =
        DoubleCheck.provider(
            InviteListModule_ProvideInteractorFactory.create(
                inviteListModuleParam,
                provideRepositoryProvider,
                provideInviteFriendRepositoryProvider,
                provideISharedPreferenceManagerProvider));
    // The resource manager is not wrapped, but it is only read when the cached view model is first
    // built.
    this.provideResourceManagerProvider = new AppComponentResourceManagerProvider(appComponentParam);
    this.provideViewModelProvider =
        DoubleCheck.provider(
            InviteListModule_ProvideViewModelFactory.create(
                inviteListModuleParam, provideInteractorProvider, provideResourceManagerProvider));
    this.provideRouterProvider =
        DoubleCheck.provider(InviteListModule_ProvideRouterFactory.create(inviteListModuleParam));
  }

  @Override
  public void inject(InviteListFragment fragment) {
    injectInviteListFragment(fragment);
  }

  /**
   * The first get on the view model provider builds the whole chain in this order: contact
   * repository, invite-friend repository, preference manager, interactor, resource manager, then
   * view model. Later fragments injected by this component get the same view model and router.
   */
  private InviteListFragment injectInviteListFragment(InviteListFragment instance) {
    InviteListFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    InviteListFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private static class AppComponentResourceManagerProvider implements Provider<ResourceManager> {
    private final AppComponent appComponent;

    AppComponentResourceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Each call asks AppComponent again and throws NullPointerException with this message if it
     * returns null. The two adapter classes below behave the same way for their own types.
     */
    @Override
    public ResourceManager get() {
      return Preconditions.checkNotNull(
          appComponent.provideResourceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentISharedPreferenceManagerProvider
      implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    AppComponentISharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.provideISharedPreferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentInviteFriendRepositoryProvider
      implements Provider<InviteFriendRepository> {
    private final AppComponent appComponent;

    AppComponentInviteFriendRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InviteFriendRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideInviteFriendRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private InviteListModule inviteListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder inviteListModule(InviteListModule inviteListModule) {
      this.inviteListModule = Preconditions.checkNotNull(inviteListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and AppComponent are required, and build throws IllegalStateException if
     * either setter was skipped. A null passed to a setter has already failed there.
     */
    public InviteListComponent build() {
      Preconditions.checkBuilderRequirement(inviteListModule, InviteListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInviteListComponent(inviteListModule, appComponent);
    }
  }
}
