/*
 * Supplies a FilterStatisticViewModel by passing a FilterInteractor from its provider to the
 * module's provide method. get draws an interactor on each call and delegates to the static
 * method. That method fails if the module returns null.
 */
package ru.renrevia.sort.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel;

public final class SortModule_ProvideFilterStatisticViewModelFactory implements Factory<FilterStatisticViewModel> {
  private final SortModule module;

  private final Provider<FilterInteractor> interactorProvider;

  public SortModule_ProvideFilterStatisticViewModelFactory(SortModule module,
      Provider<FilterInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterStatisticViewModel get() {
    return provideFilterStatisticViewModel(module, interactorProvider.get());
  }

  public static SortModule_ProvideFilterStatisticViewModelFactory create(SortModule module,
      Provider<FilterInteractor> interactorProvider) {
    return new SortModule_ProvideFilterStatisticViewModelFactory(module, interactorProvider);
  }

  public static FilterStatisticViewModel provideFilterStatisticViewModel(SortModule instance,
      FilterInteractor interactor) {
    // checkNotNull throws NullPointerException with this message, so a null view model never
    // reaches callers.
    return Preconditions.checkNotNull(instance.provideFilterStatisticViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
