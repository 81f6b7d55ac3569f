/*
 * Builds the object graph for AutoDestReviewBottomSheetDialogFragment from an AutoDestReviewModule
 * and an AppComponent, then sets the fragment's view model and router. Builder requires both
 * inputs before build calls the private constructor, which wires all providers once in initialize.
 * The repository is read from AppComponent and turned into an interactor, and the interactor into
 * a view model. The router comes from the module on its own.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;
import ru.renrevia.screen.pharmacyreview.presentation.router.AutoDestReviewRouter;
import ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewBottomSheetDialogFragment;
import ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewBottomSheetDialogFragment_MembersInjector;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel;

public final class DaggerAutoDestReviewComponent implements AutoDestReviewComponent {
  /**
   * These providers are set once in initialize and only read afterwards.
   */
  private Provider<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  private Provider<AutoDestReviewInteractor> provideAutoDestReviewInteractorProvider;

  private Provider<AutoDestReviewViewModel> provideViewModelProvider;

  private Provider<AutoDestReviewRouter> provideRouterProvider;

  private DaggerAutoDestReviewComponent(AutoDestReviewModule autoDestReviewModuleParam,
      AppComponent appComponentParam) {

    initialize(autoDestReviewModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AutoDestReviewModule autoDestReviewModuleParam, final AppComponent appComponentParam) {
    // The nested assignments run from the innermost outward: the repository adapter is created,
    // then the interactor provider, then the view-model provider. DoubleCheck makes the interactor
    // and the view model singletons within this component, created lazily on the first get, and
    // the repository adapter is consulted once, when the interactor is first built.
    this.provideViewModelProvider = DoubleCheck.provider(AutoDestReviewModule_ProvideViewModelFactory.create(autoDestReviewModuleParam, provideAutoDestReviewInteractorProvider = DoubleCheck.provider(AutoDestReviewModule_ProvideAutoDestReviewInteractorFactory.create(autoDestReviewModuleParam, provideAutoDestReviewRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(appComponentParam)))));

    // The router has no other dependencies and is cached the same way, so every fragment injected
    // by this component gets one shared router.
    this.provideRouterProvider = DoubleCheck.provider(AutoDestReviewModule_ProvideRouterFactory.create(autoDestReviewModuleParam));

  }

  @Override
  public void inject(AutoDestReviewBottomSheetDialogFragment dialogFragment) {
    injectAutoDestReviewBottomSheetDialogFragment(dialogFragment);

  }

  /**
   * Sets the view model before the router. The first call here triggers creation of the whole
   * interactor and view-model chain, and the instance is returned unchanged after its fields are
   * set.
   */
  private AutoDestReviewBottomSheetDialogFragment injectAutoDestReviewBottomSheetDialogFragment(AutoDestReviewBottomSheetDialogFragment instance) {
    AutoDestReviewBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());

    AutoDestReviewBottomSheetDialogFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());

    return instance;
  }

  /**
   * Lets the AppComponent's provideAutoDestReviewRepository method act as a Provider for the
   * interactor factory, and rejects a null repository with a NullPointerException.
   */
  private static class ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository implements Provider<AutoDestReviewRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideAutoDestReviewRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AutoDestReviewRepository get() {
      return Preconditions.checkNotNull(appComponent.provideAutoDestReviewRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private AutoDestReviewModule autoDestReviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder autoDestReviewModule(AutoDestReviewModule autoDestReviewModule) {
      this.autoDestReviewModule = Preconditions.checkNotNull(autoDestReviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was skipped. Null
     * arguments are already refused by the setters themselves.
     */
    public AutoDestReviewComponent build() {
      Preconditions.checkBuilderRequirement(autoDestReviewModule, AutoDestReviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAutoDestReviewComponent(autoDestReviewModule, appComponent);
    }
  }
}
