package ru.renrevia.screen.info.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.info.presentation.view.InfoSimpleActivity;
import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

/**
 * Only a view model is bound here; inject sets no router on the activity.
 */
public final class DaggerInfoSimpleComponent implements InfoSimpleComponent {
  private Provider<InfoSimpleViewModel> provideViewModelProvider;

  private DaggerInfoSimpleComponent(InfoSimpleModule infoSimpleModuleParam,
                                    AppComponent appComponent) {

    initialize(infoSimpleModuleParam, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InfoSimpleModule infoSimpleModuleParam,
                          final AppComponent appComponent) {
    // Needs only the module, so no other provider has to be assigned first.
    Provider viewModelFactory = new InfoSimpleModule_ProvideViewModelFactory(infoSimpleModuleParam);
    Object unused = DoubleCheck.c;
    // the factory is wrapped in DoubleCheck unless it already is one
    this.provideViewModelProvider = !(viewModelFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewModelFactory) : viewModelFactory;
  }

  @Override
  public void inject(InfoSimpleActivity activity) {
    activity.viewModel = provideViewModelProvider.get();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private InfoSimpleModule infoSimpleModule;

    public Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Repeatable: each call yields a new component from the current fields.
     */
    public InfoSimpleComponent build() {
      Preconditions.checkBuilderRequirement(infoSimpleModule, InfoSimpleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInfoSimpleComponent(infoSimpleModule, appComponent);
    }

    /**
     * No null check, unlike setAppComponent; a null value is stored and reaches Preconditions.b in build().
     */
    public Builder setInfoSimpleModule(InfoSimpleModule infoSimpleModule) {
      this.infoSimpleModule = infoSimpleModule;
      return this;
    }
  }
}
