/*
 * Creates FilterIntervalViewModel through FilterModule. get pulls an interactor from its provider
 * and passes it, together with the module, to the static provide method. That method forwards the
 * call to the module and rejects a null result.
 */
package ru.renrevia.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel;

public final class FilterModule_ProvideFilterIntervalViewModelFactory implements Factory<FilterIntervalViewModel> {
  private final FilterModule module;

  private final Provider<FilterInteractor> interactorProvider;

  public FilterModule_ProvideFilterIntervalViewModelFactory(FilterModule module,
      Provider<FilterInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterIntervalViewModel get() {
    // Each call builds a new view model unless a caching provider such as DoubleCheck wraps this
    // factory, as DaggerFilterComponent does.
    return provideFilterIntervalViewModel(module, interactorProvider.get());
  }

  public static FilterModule_ProvideFilterIntervalViewModelFactory create(FilterModule module,
      Provider<FilterInteractor> interactorProvider) {
    return new FilterModule_ProvideFilterIntervalViewModelFactory(module, interactorProvider);
  }

  public static FilterIntervalViewModel provideFilterIntervalViewModel(FilterModule instance,
      FilterInteractor interactor) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideFilterIntervalViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
