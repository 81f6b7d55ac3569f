/*
 * Produces an AutoDestReviewViewModel by asking an AutoDestReviewModule, given an interactor from
 * a provider. get reads the provider on every call and delegates to the static provideViewModel,
 * which a component can also call with an interactor it already has.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel;

public final class AutoDestReviewModule_ProvideViewModelFactory implements Factory<AutoDestReviewViewModel> {
  private final AutoDestReviewModule module;

  private final Provider<AutoDestReviewInteractor> interactorProvider;

  public AutoDestReviewModule_ProvideViewModelFactory(AutoDestReviewModule module,
      Provider<AutoDestReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AutoDestReviewViewModel get() {
    return provideViewModel(module, interactorProvider.get());
  }

  public static AutoDestReviewModule_ProvideViewModelFactory create(AutoDestReviewModule module,
      Provider<AutoDestReviewInteractor> interactorProvider) {
    return new AutoDestReviewModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static AutoDestReviewViewModel provideViewModel(AutoDestReviewModule instance,
      AutoDestReviewInteractor interactor) {
    // A null from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
