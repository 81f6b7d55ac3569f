/*
 * Builds the object graph for the vitamins-history screen and fills a
 * ProfileVitaminsHistoryFragment from it. The Builder takes a module and an AppComponent, and
 * build checks that both are present. The private constructor then wires the providers in
 * initialize. The chain is four steps: an API client from AppComponent, a repository from that
 * client, an interactor from the repository, and a view model from the interactor. The router
 * comes from the module alone. inject reads the view model and the router and writes them into the
 * fragment.
 */
package ru.renrevia.screen.profilevitaminshistory.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryInteractor;
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryRepository;
import ru.renrevia.screen.profilevitaminshistory.presentation.router.ProfileVitaminsHistoryRouter;
import ru.renrevia.screen.profilevitaminshistory.presentation.view.ProfileVitaminsHistoryFragment;
import ru.renrevia.screen.profilevitaminshistory.presentation.view.ProfileVitaminsHistoryFragment_MembersInjector;
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel;

public final class DaggerProfileVitaminsHistoryComponent implements ProfileVitaminsHistoryComponent {
  /**
   * Not cached: every get calls AppComponent.provideApi. The cached repository above it means this
   * normally happens once per component.
   */
  private Provider<RenreviaRuApiClient> provideApiProvider;

  /**
   * Unlike the push-history component, the repository here is wrapped in DoubleCheck as well, so
   * it is built at most once.
   */
  private Provider<ProfVitaminsHistoryRepository> provideRepositoryProvider;

  private Provider<ProfVitaminsHistoryInteractor> provideInteractorProvider;

  private Provider<ProfileVitaminsHistoryViewModel> provideViewModelProvider;

  private Provider<ProfileVitaminsHistoryRouter> provideRouterProvider;

  private DaggerProfileVitaminsHistoryComponent(
      ProfileVitaminsHistoryModule profileVitaminsHistoryModuleParam,
      AppComponent appComponentParam) {

    initialize(profileVitaminsHistoryModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ProfileVitaminsHistoryModule profileVitaminsHistoryModuleParam,
      final AppComponent appComponentParam) {
    // The nested assignments build the chain from the bottom up, as API client, repository,
    // interactor, then view model, storing each provider on the way. Each factory receives a
    // provider that already exists. Each of the repository, interactor and view model is cached by
    // DoubleCheck, so every fragment injected by one component instance shares them.
    this.provideViewModelProvider =
        DoubleCheck.provider(ProfileVitaminsHistoryModule_ProvideViewModelFactory.create(profileVitaminsHistoryModuleParam, provideInteractorProvider = DoubleCheck.provider(ProfileVitaminsHistoryModule_ProvideInteractorFactory.create(profileVitaminsHistoryModuleParam, provideRepositoryProvider = DoubleCheck.provider(ProfileVitaminsHistoryModule_ProvideRepositoryFactory.create(profileVitaminsHistoryModuleParam, provideApiProvider = new ru_renrevia_dagger_AppComponent_provideApi(appComponentParam)))))));
    // The router needs no other binding, and it is cached for the life of the component.
    this.provideRouterProvider = DoubleCheck.provider(ProfileVitaminsHistoryModule_ProvideRouterFactory.create(profileVitaminsHistoryModuleParam));
  }

  @Override
  public void inject(ProfileVitaminsHistoryFragment fragment) {
    injectProfileVitaminsHistoryFragment(fragment);
  }

  private ProfileVitaminsHistoryFragment injectProfileVitaminsHistoryFragment(
      ProfileVitaminsHistoryFragment instance) {
    // The first call creates the whole chain, down to the API client. Later inject calls reuse the
    // cached objects.
    ProfileVitaminsHistoryFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfileVitaminsHistoryFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Turns AppComponent.provideApi into a Provider that the repository factory can take.
   */
  private static class ru_renrevia_dagger_AppComponent_provideApi implements Provider<RenreviaRuApiClient> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RenreviaRuApiClient get() {
      // A null API client becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.provideApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfileVitaminsHistoryModule profileVitaminsHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileVitaminsHistoryModule(
        ProfileVitaminsHistoryModule profileVitaminsHistoryModule) {
      // A null module fails here at once, not later in build.
      this.profileVitaminsHistoryModule = Preconditions.checkNotNull(profileVitaminsHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProfileVitaminsHistoryComponent build() {
      // A missing module or AppComponent causes IllegalStateException, so no component is built
      // with a null dependency.
      Preconditions.checkBuilderRequirement(profileVitaminsHistoryModule, ProfileVitaminsHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileVitaminsHistoryComponent(profileVitaminsHistoryModule, appComponent);
    }
  }
}
