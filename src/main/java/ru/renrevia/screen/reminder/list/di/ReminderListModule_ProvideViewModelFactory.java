/*
 * Supplies a ReminderListViewModel by passing an interactor to
 * ReminderListModule.provideViewModel. get resolves the interactor provider on every call, so
 * sharing depends on that provider. DaggerReminderListComponent supplies a memoized provider, so
 * one interactor backs the view model for the life of that component.
 */
package ru.renrevia.screen.reminder.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.domain.ReminderInteractor;
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel;

public final class ReminderListModule_ProvideViewModelFactory implements Factory<ReminderListViewModel> {
  private final ReminderListModule module;

  private final Provider<ReminderInteractor> interactorProvider;

  public ReminderListModule_ProvideViewModelFactory(ReminderListModule module,
      Provider<ReminderInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReminderListViewModel get() {
    return provideViewModel(module, interactorProvider.get());
  }

  public static ReminderListModule_ProvideViewModelFactory create(ReminderListModule module,
      Provider<ReminderInteractor> interactorProvider) {
    return new ReminderListModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static ReminderListViewModel provideViewModel(ReminderListModule instance,
      ReminderInteractor interactor) {
    // Rejects a null view model with NullPointerException, so the list screen never receives null
    // through this factory.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
