/*
 * Builds the object graph for the survey bottom sheet: a repository taken from the app-wide
 * component, an interactor made from that repository, and a view model made from the interactor.
 * The builder checks both inputs, the constructor wires the providers once, and inject then writes
 * the view model into the fragment's field. The interactor and view model are cached per component
 * instance, so every fragment injected by one component shares one view model.
 */
package ru.renrevia.screen.survey.di;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.survey.data.repository.SurveyRepository;
import ru.renrevia.screen.survey.domain.SurveyInteractor;
import ru.renrevia.screen.survey.presentation.view.SurveyBottomSheetDialogFragment;
import ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSurveyComponent implements SurveyComponent {
  // Not cached: each get asks the app component again, but it is only reached when the cached
  // interactor is first built.
  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  private Provider<SurveyInteractor> provideSurveyInteractorProvider;

  private Provider<SurveyViewModel> provideViewModelProvider;

  private DaggerSurveyComponent(SurveyModule surveyModuleArg, AppComponent appComponentArg) {

    initialize(surveyModuleArg, appComponentArg);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final SurveyModule surveyModuleArg, final AppComponent appComponentArg) {
    this.provideSurveyRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideSurveyRepository(appComponentArg);
    // Must come after the repository line, because the factory keeps the provider reference it
    // receives here; DoubleCheck keeps the first interactor built and returns it on later calls.
    this.provideSurveyInteractorProvider = DoubleCheck.provider(new SurveyModule_ProvideSurveyInteractorFactory(surveyModuleArg, provideSurveyRepositoryProvider));
    this.provideViewModelProvider = DoubleCheck.provider(new SurveyModule_ProvideViewModelFactory(surveyModuleArg, provideSurveyInteractorProvider));
  }

  @Override
  public void inject(SurveyBottomSheetDialogFragment fragment) {
    injectSurveyBottomSheetDialogFragment(fragment);
  }

  private SurveyBottomSheetDialogFragment injectSurveyBottomSheetDialogFragment(
      SurveyBottomSheetDialogFragment instance) {
    // The first call builds the repository, then the interactor, then the view model; later calls
    // on this component return that same view model.
    instance.viewModel = provideViewModelProvider.get();
    return instance;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SurveyModule surveyModule;

    private AppComponent appComponent;

    public Builder() {
    }

    public Builder setSurveyModule(SurveyModule surveyModule) {
      this.surveyModule = surveyModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Fails at once with NullPointerException on null, while a null survey module is only caught
      // later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SurveyComponent build() {
      // Throws IllegalStateException naming the module class if the setter was never called or was
      // given null.
      Preconditions.checkBuilderRequirement(surveyModule, SurveyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSurveyComponent(surveyModule, appComponent);
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideSurveyRepository implements Provider<SurveyRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideSurveyRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SurveyRepository get() {
      // Throws NullPointerException if the app component returns null, so the null never reaches
      // the interactor.
      return Preconditions.checkNotNullFromComponent(appComponent.provideSurveyRepository());
    }
  }
}
