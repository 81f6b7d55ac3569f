/*
 * Wires the survey-respect bottom sheet: both its view model and its router come from the module,
 * and each is cached once per component instance. The builder requires a module and an app
 * component, and inject fills both fragment fields from the cached providers.
 */
package ru.renrevia.screen.surveyrespect.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.surveyrespect.presentation.router.SurveyRespectRouter;
import ru.renrevia.screen.surveyrespect.presentation.view.SurveyRespectBottomSheetDialogFragment;
import ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSurveyRespectComponent implements SurveyRespectComponent {
  private Provider<SurveyRespectViewModel> provideViewModelProvider;

  private Provider<SurveyRespectRouter> provideSurveyRespectRouterProvider;

  private DaggerSurveyRespectComponent(SurveyRespectModule surveyRespectModuleArg,
      AppComponent appComponentArg) {

    initialize(surveyRespectModuleArg, appComponentArg);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final SurveyRespectModule surveyRespectModuleArg,
      final AppComponent appComponentArg) {
    // Both providers depend only on the module, so their order here does not matter; DoubleCheck
    // makes every get after the first return the same object.
    this.provideViewModelProvider = DoubleCheck.provider(new SurveyRespectModule_ProvideViewModelFactory(surveyRespectModuleArg));
    this.provideSurveyRespectRouterProvider = DoubleCheck.provider(new SurveyRespectModule_ProvideSurveyRespectRouterFactory(surveyRespectModuleArg));
  }

  @Override
  public void inject(SurveyRespectBottomSheetDialogFragment fragment) {
    injectSurveyRespectBottomSheetDialogFragment(fragment);
  }

  private SurveyRespectBottomSheetDialogFragment injectSurveyRespectBottomSheetDialogFragment(
      SurveyRespectBottomSheetDialogFragment instance) {
    // Every fragment injected through one component receives the same view model and router
    // instances.
    instance.viewModel = provideViewModelProvider.get();
    instance.router = provideSurveyRespectRouterProvider.get();
    return instance;
  }

  public static final class Builder {
    private SurveyRespectModule surveyRespectModule;

    private AppComponent appComponent;

    public Builder() {
    }

    public Builder setSurveyRespectModule(SurveyRespectModule surveyRespectModule) {
      this.surveyRespectModule = surveyRespectModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SurveyRespectComponent build() {
      // Throws IllegalStateException if either setter was skipped or the module was set to null;
      // build supplies no default module.
      Preconditions.checkBuilderRequirement(surveyRespectModule, SurveyRespectModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyRespectComponent(surveyRespectModule, appComponent);
    }
  }
}
