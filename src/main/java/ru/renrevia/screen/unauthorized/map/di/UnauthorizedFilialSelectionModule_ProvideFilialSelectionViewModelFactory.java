/*
 * Produces the FilialSelectionViewModel by passing an interactor from the injected provider to the
 * module's provide method. In the component shown, this factory sits between the cached interactor
 * and the cached view model provider, so the module method runs at most once per component.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor;
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;

public final class UnauthorizedFilialSelectionModule_ProvideFilialSelectionViewModelFactory implements Factory<FilialSelectionViewModel> {
  private final UnauthorizedFilialSelectionModule module;

  private final Provider<FilialSelectionInteractor> interactorProvider;

  public UnauthorizedFilialSelectionModule_ProvideFilialSelectionViewModelFactory(
      UnauthorizedFilialSelectionModule module,
      Provider<FilialSelectionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilialSelectionViewModel get() {
    // Each call resolves the interactor first and then asks the module, so this factory caches
    // nothing itself.
    return provideFilialSelectionViewModel(module, interactorProvider.get());
  }

  public static UnauthorizedFilialSelectionModule_ProvideFilialSelectionViewModelFactory create(
      UnauthorizedFilialSelectionModule module,
      Provider<FilialSelectionInteractor> interactorProvider) {
    return new UnauthorizedFilialSelectionModule_ProvideFilialSelectionViewModelFactory(module, interactorProvider);
  }

  public static FilialSelectionViewModel provideFilialSelectionViewModel(
      UnauthorizedFilialSelectionModule instance, FilialSelectionInteractor interactor) {
    // A null view model from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilialSelectionViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
