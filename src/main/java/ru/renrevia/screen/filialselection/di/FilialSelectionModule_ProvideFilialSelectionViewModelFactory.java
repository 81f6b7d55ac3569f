/*
 * Turns the module's view model method into a Factory that depends on an interactor provider. get
 * fetches the interactor and hands it to the module, and a null view model raises
 * NullPointerException with the given message.
 */
package ru.renrevia.screen.filialselection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.filialselection.domain.FilialSelectionInteractor;
import ru.renrevia.screen.filialselection.presentation.viewmodel.FilialSelectionViewModel;

public final class FilialSelectionModule_ProvideFilialSelectionViewModelFactory
    implements Factory<FilialSelectionViewModel> {
  private final FilialSelectionModule module;

  private final Provider<FilialSelectionInteractor> interactorProvider;

  public FilialSelectionModule_ProvideFilialSelectionViewModelFactory(
      FilialSelectionModule module, Provider<FilialSelectionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FilialSelectionViewModel get() {
    // The interactor is requested on every call, so whether view models share one interactor is
    // decided by the provider passed in. In the component that provider is DoubleCheck-wrapped, so
    // they do share it.
    return provideFilialSelectionViewModel(module, interactorProvider.get());
  }

  public static FilialSelectionModule_ProvideFilialSelectionViewModelFactory create(
      FilialSelectionModule module, Provider<FilialSelectionInteractor> interactorProvider) {
    return new FilialSelectionModule_ProvideFilialSelectionViewModelFactory(
        module, interactorProvider);
  }

  /**
   * Usable directly when the caller already holds an interactor, with the same null check as get.
   */
  public static FilialSelectionViewModel provideFilialSelectionViewModel(
      FilialSelectionModule instance, FilialSelectionInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideFilialSelectionViewModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
