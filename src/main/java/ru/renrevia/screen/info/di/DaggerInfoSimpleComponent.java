/*
 * Builds the info screen component, which injects only a view model into an activity. The Builder
 * requires a module and an AppComponent, initialize() wraps the module's view-model factory in
 * DoubleCheck, and inject() assigns the single cached view model.
 */
package ru.renrevia.screen.info.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.info.presentation.view.InfoSimpleActivity;
import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

public final class DaggerInfoSimpleComponent implements InfoSimpleComponent {
  private Provider<InfoSimpleViewModel> provideViewModelProvider;

  private DaggerInfoSimpleComponent(InfoSimpleModule infoSimpleModuleParam,
                                    AppComponent appComponent) {

    // The AppComponent is passed on, but initialize() builds nothing from it; only the module is
    // used.
    initialize(infoSimpleModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InfoSimpleModule infoSimpleModuleParam,
                          final AppComponent appComponent) {
    Provider viewModelFactory = new InfoSimpleModule_ProvideViewModelFactory(infoSimpleModuleParam);
    // the factory is wrapped in DoubleCheck unless it already is one
    this.provideViewModelProvider = DoubleCheck.provider(viewModelFactory);
  }

  @Override
  public void inject(InfoSimpleActivity activity) {
    // Each call returns the same view model, because the DoubleCheck wrapper caches the first one
    // created.
    activity.viewModel = provideViewModelProvider.get();
  }

  public static final class Builder {
    /**
     * Required by build(), though the component's providers never read it.
     */
    private AppComponent appComponent;

    private InfoSimpleModule infoSimpleModule;

    public Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public InfoSimpleComponent build() {
      // The module is checked before the AppComponent, so a Builder with neither set reports the
      // module as missing.
      Preconditions.checkBuilderRequirement(infoSimpleModule, InfoSimpleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoSimpleComponent(infoSimpleModule, appComponent);
    }

    /**
     * No null check, unlike appComponent; a null value is stored and reaches Preconditions.b in build().
     */
    public Builder infoSimpleModule(InfoSimpleModule infoSimpleModule) {
      this.infoSimpleModule = infoSimpleModule;
      return this;
    }
  }
}
