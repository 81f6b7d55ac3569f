/*
 * Produces a FeedbackNewIssueViewModel from a FeedbackInteractor, a ProfInteractor and an
 * OrderListInteractor through FeedbackNewIssueModule.provideViewModel. create stores the module
 * and the three interactor providers. get resolves all three and calls the static
 * provideViewModel. If those providers cache, as the DoubleCheck-wrapped ones in the component do,
 * repeated gets reuse the same interactors. The factory itself still calls the module each time.
 */
package ru.renrevia.screen.feedbacknewissue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class FeedbackNewIssueModule_ProvideViewModelFactory implements Factory<FeedbackNewIssueViewModel> {
  private final FeedbackNewIssueModule module;

  private final Provider<FeedbackInteractor> interactorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  private final Provider<OrderListInteractor> orderListInteractorProvider;

  public FeedbackNewIssueModule_ProvideViewModelFactory(FeedbackNewIssueModule module,
      Provider<FeedbackInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.profInteractorProvider = profInteractorProvider;
    this.orderListInteractorProvider = orderListInteractorProvider;
  }

  @Override
  public FeedbackNewIssueViewModel get() {
    // The feedback interactor is resolved first, then the prof interactor, then the order-list
    // interactor. If any of them is still unbuilt, that get constructs it and its repositories
    // right here.
    return provideViewModel(module, interactorProvider.get(), profInteractorProvider.get(), orderListInteractorProvider.get());
  }

  public static FeedbackNewIssueModule_ProvideViewModelFactory create(FeedbackNewIssueModule module,
      Provider<FeedbackInteractor> interactorProvider,
      Provider<ProfInteractor> profInteractorProvider,
      Provider<OrderListInteractor> orderListInteractorProvider) {
    return new FeedbackNewIssueModule_ProvideViewModelFactory(module, interactorProvider, profInteractorProvider, orderListInteractorProvider);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNull, so a null view model
   * surfaces as a NullPointerException at this call rather than inside the fragment.
   */
  public static FeedbackNewIssueViewModel provideViewModel(FeedbackNewIssueModule instance,
      FeedbackInteractor interactor, ProfInteractor profInteractor,
      OrderListInteractor orderListInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(interactor, profInteractor, orderListInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
