/*
 * Sets a ReminderEdit's router and viewModel fields from their providers in injectMembers, router
 * first. The static inject methods assign one field each and can be called on their own.
 */
package ru.renrevia.screen.reminder.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.edit.presentation.router.ReminderEditRouter;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderEdit_MembersInjector implements MembersInjector<ReminderEdit> {
  private final Provider<ReminderEditRouter> routerProvider;

  private final Provider<ReminderEditViewModel> viewModelProvider;

  public ReminderEdit_MembersInjector(Provider<ReminderEditRouter> routerProvider,
      Provider<ReminderEditViewModel> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReminderEdit> create(Provider<ReminderEditRouter> routerProvider,
      Provider<ReminderEditViewModel> viewModelProvider) {
    return new ReminderEdit_MembersInjector(routerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ReminderEdit instance) {
    // Providers are read on every injection, so how long the instances live follows the scope of
    // their bindings.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectRouter(ReminderEdit instance, ReminderEditRouter router) {
    instance.router = router;
  }

  public static void injectViewModel(ReminderEdit instance, ReminderEditViewModel viewModel) {
    // No null check: whatever is passed is stored.
    instance.viewModel = viewModel;
  }
}
