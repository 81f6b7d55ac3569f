/*
 * Produces a FeedbackViewModel from a FeedbackInteractor and a ProfInteractor through
 * FeedbackModule.provideViewModel, and refuses a null result. In DaggerFeedbackComponent both
 * input providers and this factory are wrapped in DoubleCheck, so the component holds one view
 * model built from its single pair of interactors.
 */
package ru.renrevia.screen.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class FeedbackModule_ProvideViewModelFactory implements Factory<FeedbackViewModel> {
  private final FeedbackModule module;

  private final Provider<FeedbackInteractor> interactorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  public FeedbackModule_ProvideViewModelFactory(FeedbackModule module,
      Provider<FeedbackInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.profInteractorProvider = profInteractorProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The FeedbackInteractor is fetched before the ProfInteractor. If the second provider throws,
    // the module method never runs.
    return provideViewModel(module, interactorProvider.get(), profInteractorProvider.get());
  }

  public static FeedbackModule_ProvideViewModelFactory create(FeedbackModule module,
      Provider<FeedbackInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    return new FeedbackModule_ProvideViewModelFactory(module, interactorProvider, profInteractorProvider);
  }

  public static FeedbackViewModel provideViewModel(FeedbackModule instance,
      FeedbackInteractor interactor, ProfInteractor profInteractor) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, profInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
