/*
 * Builds the object graph for the feedback dialog from a FeedbackDialogModule and the parent
 * AppComponent, then injects a view model and router into FeedbackDialogFragment instances. The
 * builder must receive both parts before build, which wires the providers once in initialize. The
 * repository and preference manager come from AppComponent through adapter providers. The
 * interactor, view model and router are made by module factories wrapped in DoubleCheck, so each
 * is created at most once per component and shared by every fragment it injects.
 */
package ru.renrevia.screen.feedbackdialog.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;
import ru.renrevia.screen.feedbackdialog.router.FeedbackDialogRouter;
import ru.renrevia.screen.feedbackdialog.view.FeedbackDialogFragment;
import ru.renrevia.screen.feedbackdialog.view.FeedbackDialogFragment_MembersInjector;
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel;

public final class DaggerFeedbackDialogComponent implements FeedbackDialogComponent {
  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<FeedbackInteractor> provideFeedbackInteractorProvider;

  private Provider<FeedbackDialogViewModel> provideViewModelProvider;

  private Provider<FeedbackDialogRouter> provideRouterProvider;

  private DaggerFeedbackDialogComponent(
      FeedbackDialogModule feedbackDialogModuleParam, AppComponent appComponentParam) {

    initialize(feedbackDialogModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the two adapter providers must be assigned before the interactor factory
   * captures them, and the interactor provider before the view model factory. Each factory stores
   * the provider reference it receives, so a field still null at that point would make later get
   * calls fail.
   */
  private void initialize(
      final FeedbackDialogModule feedbackDialogModuleParam,
      final AppComponent appComponentParam) {
    this.provideFeedbackRepositoryProvider =
        new AppComponentProvideFeedbackRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider =
        new AppComponentProvideISharedPreferenceManagerProvider(appComponentParam);
    // DoubleCheck caches the first interactor, so the repository and preference manager are
    // fetched from AppComponent only once for it.
    this.provideFeedbackInteractorProvider =
        DoubleCheck.provider(
            FeedbackDialogModule_ProvideFeedbackInteractorFactory.create(
                feedbackDialogModuleParam,
                provideFeedbackRepositoryProvider,
                provideISharedPreferenceManagerProvider));
    this.provideViewModelProvider =
        DoubleCheck.provider(
            FeedbackDialogModule_ProvideViewModelFactory.create(
                feedbackDialogModuleParam, provideFeedbackInteractorProvider));
    this.provideRouterProvider =
        DoubleCheck.provider(
            FeedbackDialogModule_ProvideRouterFactory.create(feedbackDialogModuleParam));
  }

  @Override
  public void inject(FeedbackDialogFragment fragment) {
    injectFeedbackDialogFragment(fragment);
  }

  /**
   * Resolves the view model before the router; because both providers cache, a second fragment
   * gets the very same two objects as the first.
   */
  private FeedbackDialogFragment injectFeedbackDialogFragment(FeedbackDialogFragment instance) {
    FeedbackDialogFragment_MembersInjector.injectViewModel(
        instance, provideViewModelProvider.get());
    FeedbackDialogFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackDialogModule feedbackDialogModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder feedbackDialogModule(FeedbackDialogModule feedbackDialogModule) {
      // checkNotNull throws NullPointerException on a null module, so the bad value is caught at
      // this call rather than in build.
      this.feedbackDialogModule = Preconditions.checkNotNull(feedbackDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackDialogComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called,
      // so both parts are required.
      Preconditions.checkBuilderRequirement(feedbackDialogModule, FeedbackDialogModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackDialogComponent(feedbackDialogModule, appComponent);
    }
  }

  private static class AppComponentProvideFeedbackRepositoryProvider
      implements Provider<FeedbackRepository> {
    private final AppComponent appComponent;

    AppComponentProvideFeedbackRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeedbackRepository get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the interactor factory.
      return Preconditions.checkNotNull(
          appComponent.provideFeedbackRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideISharedPreferenceManagerProvider
      implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    AppComponentProvideISharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.provideISharedPreferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
