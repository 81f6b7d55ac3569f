/*
 * Assigns a ReminderListViewModel and a ReminderListRouter straight into the fields of a
 * ReminderList. injectMembers pulls one value from each provider, view model first, and hands them
 * to the static setters. DaggerReminderListComponent calls those same setters directly with its
 * own providers. Because the setters write the fields directly, ReminderList must keep viewModel
 * and router visible within this package.
 */
package ru.renrevia.screen.reminder.list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.list.presentation.router.ReminderListRouter;
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderList_MembersInjector implements MembersInjector<ReminderList> {
  private final Provider<ReminderListViewModel> viewModelProvider;

  private final Provider<ReminderListRouter> routerProvider;

  public ReminderList_MembersInjector(Provider<ReminderListViewModel> viewModelProvider,
      Provider<ReminderListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ReminderList> create(
      Provider<ReminderListViewModel> viewModelProvider,
      Provider<ReminderListRouter> routerProvider) {
    return new ReminderList_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ReminderList instance) {
    // Every injectMembers call asks both providers again; whether the same objects come back
    // depends on whether those providers are memoized.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ReminderList instance, ReminderListViewModel viewModel) {
    // There is no null check: a null argument is stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ReminderList instance, ReminderListRouter router) {
    instance.router = router;
  }
}
