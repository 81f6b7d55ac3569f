/*
 * Wires the action-list screen. The builder collects an ActionListModule and a MainComponent, and
 * the constructor runs initialize once to link the providers. The chain runs from
 * MainComponent.provideApi through the repository, interactor and AllActionsRootViewModel
 * factories. Each of those is wrapped in DoubleCheck, so its value is built once per component and
 * then shared, and the router is cached the same way. inject(AllActionsFragment) writes the cached
 * view model and router into the fragment, so every fragment injected by one component gets the
 * same instances.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.action.domain.interactor.ActionListInteractor;
import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.action.presentation.router.ActionListRouter;
import ru.renrevia.screen.action.presentation.view.AllActionsFragment;
import ru.renrevia.screen.action.presentation.view.AllActionsFragment_MembersInjector;
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel;
import ru.renrevia.screen.brandlist.di.BrandListModule;
import ru.renrevia.screen.main.di.MainComponent;

public final class DaggerActionListComponent implements ActionListComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() calls MainComponent.provideApi again; caching starts
   * one link later, in the repository provider.
   */
  private Provider<RenreviaRuApiClient> provideApiProvider;

  private Provider<ActionRepository> provideRepositoryProvider;

  private Provider<ActionListInteractor> provideInteractorProvider;

  private Provider<AllActionsRootViewModel> provideAllActionsRootViewModelProvider;

  private Provider<ActionListRouter> provideRouterProvider;

  private DaggerActionListComponent(ActionListModule actionListModuleParam,
      MainComponent mainComponentParam) {

    initialize(actionListModuleParam, mainComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed to the next factory, so it must be assigned before the
   * line that uses it, or a null field would be wired in and fail only at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActionListModule actionListModuleParam,
      final MainComponent mainComponentParam) {
    this.provideApiProvider = new ru_renrevia_screen_main_di_MainComponent_provideApi(mainComponentParam);
    this.provideRepositoryProvider = DoubleCheck.provider(ActionListModule_ProvideRepositoryFactory.create(actionListModuleParam, provideApiProvider));
    this.provideInteractorProvider = DoubleCheck.provider(ActionListModule_ProvideInteractorFactory.create(actionListModuleParam, provideRepositoryProvider));
    this.provideAllActionsRootViewModelProvider = DoubleCheck.provider(ActionListModule_ProvideAllActionsRootViewModelFactory.create(actionListModuleParam, provideInteractorProvider));
    this.provideRouterProvider = DoubleCheck.provider(ActionListModule_ProvideRouterFactory.create(actionListModuleParam));
  }

  @Override
  public void inject(AllActionsFragment fragment) {
    injectAllActionsFragment(fragment);
  }

  /**
   * Sets the view model before the router. Both come from cached providers, so repeated injections
   * share the same instances.
   */
  private AllActionsFragment injectAllActionsFragment(AllActionsFragment instance) {
    AllActionsFragment_MembersInjector.injectViewmModel(instance, provideAllActionsRootViewModelProvider.get());
    AllActionsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ActionListModule actionListModule;

    private MainComponent mainComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the module or the main component was never set.
     */
    public ActionListComponent build() {
      Preconditions.checkBuilderRequirement(actionListModule, ActionListModule.class);
      Preconditions.checkBuilderRequirement(mainComponent, MainComponent.class);
      return new DaggerActionListComponent(actionListModule, mainComponent);
    }

    @Deprecated
    public Builder brandListModule(BrandListModule brandListModule) {
      Preconditions.checkNotNull(brandListModule);
      return this;
    }

    public Builder actionListModule(ActionListModule actionListModule) {
      // Rejects null right away with a NullPointerException, instead of waiting for build().
      this.actionListModule = Preconditions.checkNotNull(actionListModule);
      return this;
    }

    public Builder mainComponent(MainComponent mainComponent) {
      this.mainComponent = Preconditions.checkNotNull(mainComponent);
      return this;
    }
  }

  private static class ru_renrevia_screen_main_di_MainComponent_provideApi implements Provider<RenreviaRuApiClient> {
    private final MainComponent mainComponent;

    ru_renrevia_screen_main_di_MainComponent_provideApi(MainComponent mainComponent) {
      this.mainComponent = mainComponent;
    }

    @Override
    public RenreviaRuApiClient get() {
      // A null API client from MainComponent becomes a NullPointerException when the repository is
      // first built.
      return Preconditions.checkNotNull(mainComponent.provideApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
