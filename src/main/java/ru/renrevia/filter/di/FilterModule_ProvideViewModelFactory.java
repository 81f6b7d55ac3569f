/*
 * Supplies the filter parameter view model to the injection graph. get() pulls an interactor from
 * its provider, hands it to the module's provideViewModel and rejects a null result. The class
 * holds no instance itself, so each get() calls the module again.
 */
package ru.renrevia.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel;

public final class FilterModule_ProvideViewModelFactory implements Factory<FilterParameterViewModel> {
  private final FilterModule module;

  private final Provider<FilterInteractor> interactorProvider;

  public FilterModule_ProvideViewModelFactory(FilterModule module,
      Provider<FilterInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterParameterViewModel get() {
    // A new interactor is requested from the provider on every call; whether it is a new object
    // depends on that provider.
    return provideViewModel(module, interactorProvider.get());
  }

  public static FilterModule_ProvideViewModelFactory create(FilterModule module,
      Provider<FilterInteractor> interactorProvider) {
    return new FilterModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static FilterParameterViewModel provideViewModel(FilterModule instance,
      FilterInteractor interactor) {
    // A null from the module throws here with this message, so it is never injected.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
