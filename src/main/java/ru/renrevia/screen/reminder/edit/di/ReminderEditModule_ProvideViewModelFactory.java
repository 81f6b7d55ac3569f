/*
 * Supplies a ReminderEditViewModel by passing an interactor to
 * ReminderEditModule.provideViewModel. get resolves the interactor provider on every call, so each
 * view model receives whatever that provider yields at that moment. In DaggerReminderEditComponent
 * that provider is memoized, so every view model from one component shares a single interactor.
 */
package ru.renrevia.screen.reminder.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.domain.ReminderInteractor;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel;

public final class ReminderEditModule_ProvideViewModelFactory implements Factory<ReminderEditViewModel> {
  private final ReminderEditModule module;

  private final Provider<ReminderInteractor> interactorProvider;

  public ReminderEditModule_ProvideViewModelFactory(ReminderEditModule module,
      Provider<ReminderInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReminderEditViewModel get() {
    return provideViewModel(module, interactorProvider.get());
  }

  public static ReminderEditModule_ProvideViewModelFactory create(ReminderEditModule module,
      Provider<ReminderInteractor> interactorProvider) {
    return new ReminderEditModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static ReminderEditViewModel provideViewModel(ReminderEditModule instance,
      ReminderInteractor interactor) {
    // Rejects a null view model with NullPointerException, so this path never injects null into
    // the edit screen.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
