/*
 * Builds the dependencies of the feedback success screen and fills a FeedbackSuccessFragment with
 * a view model and a router. The Builder collects a FeedbackSuccessModule and an AppComponent, and
 * build() refuses to proceed unless both were supplied. The constructor wraps the module's two
 * factories in caching providers. Every inject call on one component instance then hands the
 * fragment the same view model and router objects.
 */
package ru.renrevia.screen.feedbacksuccess.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.feedbacksuccess.presentation.router.FeedbackSuccessRouter;
import ru.renrevia.screen.feedbacksuccess.presentation.view.FeedbackSuccessFragment;
import ru.renrevia.screen.feedbacksuccess.presentation.view.FeedbackSuccessFragment_MembersInjector;
import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel;

public final class DaggerFeedbackSuccessComponent implements FeedbackSuccessComponent {
  private Provider<FeedbackSuccessViewModel> provideViewModelProvider;

  private Provider<FeedbackSuccessRouter> provideRouterProvider;

  private DaggerFeedbackSuccessComponent(FeedbackSuccessModule feedbackSuccessModuleParam,
      AppComponent appComponent) {

    initialize(feedbackSuccessModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FeedbackSuccessModule feedbackSuccessModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck runs the module's provideViewModel at most once per component, and later get()
    // calls return that first result.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            FeedbackSuccessModule_ProvideViewModelFactory
                .create(feedbackSuccessModuleParam));

    this.provideRouterProvider =
        DoubleCheck.provider(
            FeedbackSuccessModule_ProvideRouterFactory
                .create(feedbackSuccessModuleParam));

  }

  @Override
  public void inject(FeedbackSuccessFragment feedbackSuccessFragment) {
    injectFeedbackSuccessFragment(feedbackSuccessFragment);
  }

  private FeedbackSuccessFragment injectFeedbackSuccessFragment(
      FeedbackSuccessFragment instance) {
    // The view model is set before the router, and both come from the cached providers built in
    // initialize.
    FeedbackSuccessFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    FeedbackSuccessFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedbackSuccessModule feedbackSuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackSuccessModule(FeedbackSuccessModule feedbackSuccessModule) {
      this.feedbackSuccessModule = Preconditions.checkNotNull(feedbackSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FeedbackSuccessComponent build() {
      // Either missing setter call throws IllegalStateException naming the class, and the setters
      // themselves reject null at once.
      Preconditions.checkBuilderRequirement(feedbackSuccessModule, FeedbackSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackSuccessComponent(feedbackSuccessModule, appComponent);
    }
  }
}
