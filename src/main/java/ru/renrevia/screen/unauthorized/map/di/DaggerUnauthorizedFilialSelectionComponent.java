/*
 * Builds the unauthorized filial selection graph for one component instance. initialize adapts two
 * AppComponent repositories into providers and feeds both to the interactor factory. The
 * interactor then feeds the view model factory. The router factory needs only the module.
 * Interactor, view model and router are each cached with DoubleCheck. inject writes the view model
 * and then the router into a fragment. The Builder insists that both the module and the
 * AppComponent are set before construction.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedFilialSelectionRouter;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedFilialSelectionFragment;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedFilialSelectionFragment_MembersInjector;

public final class DaggerUnauthorizedFilialSelectionComponent implements UnauthorizedFilialSelectionComponent {
  /**
   * Not cached: each get calls provideFilialRepository on AppComponent.
   */
  private Provider<FilialSelectionRepository> provideFilialRepositoryProvider;

  /**
   * Not cached either; the cached interactor reads it once per component.
   */
  private Provider<BranchRepository> provideBranchRepositoryProvider;

  /**
   * Cached, so one interactor backs the view model for this component.
   */
  private Provider<FilialSelectionInteractor> provideFilialSelectionInteractorProvider;

  /**
   * Cached, so every fragment injected by this component receives the same view model.
   */
  private Provider<FilialSelectionViewModel> provideFilialSelectionViewModelProvider;

  /**
   * Cached, so every fragment injected by this component receives the same router.
   */
  private Provider<UnauthorizedFilialSelectionRouter> provideUnauthorizedFilialSelectionRouterProvider;

  private DaggerUnauthorizedFilialSelectionComponent(
      UnauthorizedFilialSelectionModule unauthorizedFilialSelectionModuleParam,
      AppComponent appComponentParam) {
    initialize(unauthorizedFilialSelectionModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both repository providers must be assigned before the interactor line, and the interactor
   * provider before the view model line. Each create call stores the references it receives, and a
   * null one would fail on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UnauthorizedFilialSelectionModule unauthorizedFilialSelectionModuleParam,
      final AppComponent appComponentParam) {this.provideFilialRepositoryProvider = new AppComponentFilialRepositoryProvider(appComponentParam);

    this.provideBranchRepositoryProvider = new AppComponentBranchRepositoryProvider(appComponentParam);

    // The argument order must match the factory: the filial repository comes first and the branch
    // repository second.
    this.provideFilialSelectionInteractorProvider = DoubleCheck.provider(UnauthorizedFilialSelectionModule_ProvideFilialSelectionInteractorFactory.create(unauthorizedFilialSelectionModuleParam, provideFilialRepositoryProvider, provideBranchRepositoryProvider));

    this.provideFilialSelectionViewModelProvider = DoubleCheck.provider(UnauthorizedFilialSelectionModule_ProvideFilialSelectionViewModelFactory.create(unauthorizedFilialSelectionModuleParam, provideFilialSelectionInteractorProvider));

    // The router depends on nothing else in this graph, so its position only has to come before
    // inject is called.
    this.provideUnauthorizedFilialSelectionRouterProvider = DoubleCheck.provider(UnauthorizedFilialSelectionModule_ProvideUnauthorizedFilialSelectionRouterFactory.create(unauthorizedFilialSelectionModuleParam));
  }

  @Override
  public void inject(UnauthorizedFilialSelectionFragment fragment) {
    injectUnauthorizedFilialSelectionFragment(fragment);
  }

  private UnauthorizedFilialSelectionFragment injectUnauthorizedFilialSelectionFragment(
      UnauthorizedFilialSelectionFragment instance) {
    // The view model, and with it the interactor and both repositories on the first call, is
    // resolved before the router. A failure here leaves the router unset.
    UnauthorizedFilialSelectionFragment_MembersInjector.injectViewModel(instance, provideFilialSelectionViewModelProvider.get());
    UnauthorizedFilialSelectionFragment_MembersInjector.injectRouter(instance, provideUnauthorizedFilialSelectionRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UnauthorizedFilialSelectionModule unauthorizedFilialSelectionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder unauthorizedFilialSelectionModule(
        UnauthorizedFilialSelectionModule unauthorizedFilialSelectionModule) {
      this.unauthorizedFilialSelectionModule = Preconditions.checkNotNull(unauthorizedFilialSelectionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset module or AppComponent makes build throw IllegalStateException naming the missing
     * type. The setters have already refused null.
     */
    public UnauthorizedFilialSelectionComponent build() {
      if (unauthorizedFilialSelectionModule == null) {
        throw new IllegalStateException(UnauthorizedFilialSelectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUnauthorizedFilialSelectionComponent(unauthorizedFilialSelectionModule, appComponent);
    }
  }

  /**
   * Exposes AppComponent's branch repository as a Provider for the interactor factory.
   */
  private static class AppComponentBranchRepositoryProvider implements Provider<BranchRepository> {
    private final AppComponent appComponent;

    AppComponentBranchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BranchRepository get() {
      // A null from AppComponent becomes a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.provideBranchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes AppComponent's filial repository as a Provider for the interactor factory.
   */
  private static class AppComponentFilialRepositoryProvider implements Provider<FilialSelectionRepository> {
    private final AppComponent appComponent;

    AppComponentFilialRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilialSelectionRepository get() {
      // Same null rule as the branch adapter: a null from the component method fails here.
      return Preconditions.checkNotNull(appComponent.provideFilialRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
