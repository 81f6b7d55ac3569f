/*
 * Assembles the interface color screen's dependencies from a ProfileInterfaceColorModule and the
 * app-wide AppComponent, and injects them into ProfileInterfaceColorFragment. The Builder requires
 * both inputs before construction. initialize then links the repository from AppComponent to the
 * interactor, the interactor to the view model, and the module to the router. Each of the
 * interactor, view model and router is memoized, so one component hands the same instances to
 * every fragment it injects.
 */
package ru.renrevia.screen.profileinterfacecolor.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorInteractor;
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository;
import ru.renrevia.screen.profileinterfacecolor.presentation.router.ProfileInterfaceColorRouter;
import ru.renrevia.screen.profileinterfacecolor.presentation.view.ProfileInterfaceColorFragment;
import ru.renrevia.screen.profileinterfacecolor.presentation.view.ProfileInterfaceColorFragment_MembersInjector;
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel;

public final class DaggerProfileInterfaceColorComponent implements ProfileInterfaceColorComponent {
  private Provider<ProfileInterfaceColorInteractor> provideInteractorProvider;

  private Provider<ProfileInterfaceColorViewModel> provideViewModelProvider;

  private Provider<ProfileInterfaceColorRouter> provideRouterProvider;

  private DaggerProfileInterfaceColorComponent(
      ProfileInterfaceColorModule profileInterfaceColorModuleParam,
      AppComponent appComponentParam) {

    // Provider fields are null until this call, so no inject can happen earlier without a
    // NullPointerException.
    initialize(profileInterfaceColorModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Set inline within the interactor expression in initialize; it is the interactor's only source
   * of a repository.
   */
  private Provider<ProfileInterfaceColorRepository> provideProfileInterfaceColorRepositoryProvider;

  private void initialize(final ProfileInterfaceColorModule profileInterfaceColorModuleParam,
      final AppComponent appComponentParam) {
    // The repository adapter is stored and passed in one expression. DoubleCheck makes the first
    // get build the interactor and every later get return it. This has to precede the view model
    // line, which reads provideInteractorProvider.
    this.provideInteractorProvider =
        DoubleCheck.provider(ProfileInterfaceColorModule_ProvideInteractorFactory.create(profileInterfaceColorModuleParam, provideProfileInterfaceColorRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfileInterfaceColorRepository(appComponentParam)));
    this.provideViewModelProvider = DoubleCheck.provider(ProfileInterfaceColorModule_ProvideViewModelFactory.create(profileInterfaceColorModuleParam, provideInteractorProvider));
    // The router depends only on the module but is still cached for the component's lifetime.
    this.provideRouterProvider = DoubleCheck.provider(ProfileInterfaceColorModule_ProvideRouterFactory.create(profileInterfaceColorModuleParam));
  }

  @Override
  public void inject(ProfileInterfaceColorFragment fragment) {
    injectProfileInterfaceColorFragment(fragment);
  }

  private ProfileInterfaceColorFragment injectProfileInterfaceColorFragment(
      ProfileInterfaceColorFragment instance) {
    // Reading from memoized providers means repeated inject calls on one component reuse a single
    // view model and a single router.
    ProfileInterfaceColorFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProfileInterfaceColorFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Each get forwards to AppComponent's provideProfileInterfaceColorRepository and throws a
   * NullPointerException if that returns null. It caches nothing itself; caching happens one level
   * up in the interactor provider.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProfileInterfaceColorRepository implements Provider<ProfileInterfaceColorRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProfileInterfaceColorRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfileInterfaceColorRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfileInterfaceColorRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ProfileInterfaceColorModule profileInterfaceColorModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder profileInterfaceColorModule(
        ProfileInterfaceColorModule profileInterfaceColorModule) {
      this.profileInterfaceColorModule = Preconditions.checkNotNull(profileInterfaceColorModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent produces an IllegalStateException naming that class.
     * Passing null to either setter fails earlier, inside checkNotNull.
     */
    public ProfileInterfaceColorComponent build() {
      Preconditions.checkBuilderRequirement(profileInterfaceColorModule, ProfileInterfaceColorModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProfileInterfaceColorComponent(profileInterfaceColorModule, appComponent);
    }
  }
}
