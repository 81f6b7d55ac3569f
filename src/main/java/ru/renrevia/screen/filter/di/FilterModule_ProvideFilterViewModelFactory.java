/*
 * Adapts FilterModule.provideFilterViewModel to the Factory interface, taking the FilterInteractor
 * it needs from a stored provider. get() resolves the interactor and passes it with the module to
 * the static method, which a component may also call directly. Each get() builds anew unless the
 * factory is wrapped in a caching provider.
 */
package ru.renrevia.screen.filter.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel;

public final class FilterModule_ProvideFilterViewModelFactory implements Factory<FilterViewModel> {
  private final FilterModule module;

  private final Provider<FilterInteractor> interactorProvider;

  public FilterModule_ProvideFilterViewModelFactory(FilterModule module,
      Provider<FilterInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilterViewModel get() {
    // The interactor is fetched at every get(), so sharing one interactor depends on the provider
    // passed to create being cached.
    return provideFilterViewModel(module, interactorProvider.get());
  }

  public static FilterModule_ProvideFilterViewModelFactory create(FilterModule module,
      Provider<FilterInteractor> interactorProvider) {
    return new FilterModule_ProvideFilterViewModelFactory(module, interactorProvider);
  }

  public static FilterViewModel provideFilterViewModel(FilterModule instance,
      FilterInteractor interactor) {
    // A null view model from the module raises NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideFilterViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
