/*
 * Wires SortFragment to a SortViewModel and a SortRouter, both produced by SortModule. The Builder
 * requires the module and an AppComponent before build succeeds. The constructor runs initialize
 * once, wrapping each module factory so that it is called at most once per component instance.
 * inject then reads both cached providers, so repeated injections from one component share the
 * same view model and router.
 */
package ru.renrevia.sort.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.sort.presentation.router.SortRouter;
import ru.renrevia.sort.presentation.view.SortFragment;
import ru.renrevia.sort.presentation.view.SortFragment_MembersInjector;
import ru.renrevia.sort.presentation.viewmodel.SortViewModel;

public final class DaggerSortComponent implements SortComponent {
  private Provider<SortViewModel> provideViewModelProvider;

  private Provider<SortRouter> provideRouterProvider;

  private DaggerSortComponent(SortModule sortModuleParam, AppComponent appComponent) {

    initialize(sortModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SortModule sortModuleParam, final AppComponent appComponent) {
    // Both providers are set here, before any inject call can run, because inject reads them
    // without a null check.
    this.provideViewModelProvider = DoubleCheck.provider(SortModule_ProvideViewModelFactory.create(sortModuleParam));
    this.provideRouterProvider = DoubleCheck.provider(SortModule_ProvideRouterFactory.create(sortModuleParam));

  }

  @Override
  public void inject(SortFragment fragment) {
    injectSortFragment(fragment);
  }

  private SortFragment injectSortFragment(SortFragment instance) {
    // The view model is resolved and set before the router, so a failure while getting the view
    // model leaves the router unset.
    SortFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    SortFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());

    return instance;
  }

  public static final class Builder {
    private SortModule sortModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder sortModule(SortModule sortModule) {
      this.sortModule = Preconditions.checkNotNull(sortModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SortComponent build() {
      Preconditions.checkBuilderRequirement(sortModule, SortModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSortComponent(sortModule, appComponent);
    }
  }
}
