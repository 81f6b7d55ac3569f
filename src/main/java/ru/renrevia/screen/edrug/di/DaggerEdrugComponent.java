/*
 * Builds the object graph for EdrugInfoActivity. The Builder collects an EdrugModule and an
 * AppComponent, build creates the component, and initialize wraps the module's view model factory
 * once so later inject calls reuse one instance. inject hands the activity to
 * EdrugInfoActivity_MembersInjector's static setter.
 */
package ru.renrevia.screen.edrug.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.edrug.presentation.view.EdrugInfoActivity;
import ru.renrevia.screen.edrug.presentation.view.EdrugInfoActivity_MembersInjector;
import ru.renrevia.screen.edrug.presentation.viewmodel.EdrugInfoViewModel;

public final class DaggerEdrugComponent implements EdrugComponent {
  private Provider<EdrugInfoViewModel> provideViewModelProvider;

  private DaggerEdrugComponent(EdrugModule edrugModuleParam, AppComponent appComponent) {
    initialize(edrugModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EdrugModule edrugModuleParam, final AppComponent appComponent) {
    // DoubleCheck makes the module's provideViewModel run at most once per component, on the first
    // get, and caches the result, so activities injected by the same component receive the same
    // view model.
    this.provideViewModelProvider = DoubleCheck.provider(EdrugModule_ProvideViewModelFactory.create(edrugModuleParam));
  }

  @Override
  public void inject(EdrugInfoActivity activity) {
    injectEdrugInfoActivity(activity);
  }

  private EdrugInfoActivity injectEdrugInfoActivity(EdrugInfoActivity instance) {
    EdrugInfoActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private EdrugModule edrugModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder edrugModule(EdrugModule edrugModule) {
      this.edrugModule = Preconditions.checkNotNull(edrugModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EdrugComponent build() {
      // Both setters must have been called; a missing one makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(edrugModule, EdrugModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEdrugComponent(edrugModule, appComponent);
    }
  }
}
