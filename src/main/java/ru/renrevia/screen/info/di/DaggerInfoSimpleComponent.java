package ru.renrevia.screen.info.di;

import cd.a_2;

import d8.d_2;

import java.util.Objects;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.info.presentation.view.InfoSimpleActivity;
import ru.renrevia.screen.info.presentation.viewmodel.InfoSimpleViewModel;

/**
 * Only a view model is bound here; inject sets no router on the activity.
 */
public final class DaggerInfoSimpleComponent implements InfoSimpleComponent {
  private a_2<InfoSimpleViewModel> provideViewModelProvider;

  private DaggerInfoSimpleComponent(InfoSimpleModule infoSimpleModuleParam,
                                    AppComponent appComponent) {

    initialize(infoSimpleModuleParam, appComponent);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final InfoSimpleModule infoSimpleModuleParam,
                          final AppComponent appComponent) {
    // Needs only the module, so no other provider has to be assigned first.
    a_2 viewModelFactory = new InfoSimpleModule_ProvideViewModelFactory(infoSimpleModuleParam);
    Object unused = ac.a_2.c;
    // the factory is wrapped in ac.a_2 unless it already is one
    this.provideViewModelProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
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
      d_2.b(infoSimpleModule, InfoSimpleModule.class);
      d_2.b(appComponent, AppComponent.class);
      return new DaggerInfoSimpleComponent(infoSimpleModule, appComponent);
    }

    /**
     * No null check, unlike setAppComponent; a null value is stored and reaches d_2.b in build().
     */
    public Builder setInfoSimpleModule(InfoSimpleModule infoSimpleModule) {
      this.infoSimpleModule = infoSimpleModule;
      return this;
    }
  }
}
