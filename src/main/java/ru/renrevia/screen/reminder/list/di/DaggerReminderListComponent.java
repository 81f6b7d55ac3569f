/*
 * Builds the object graph for the reminder list screen and injects a view model and a router into
 * a ReminderList. The Builder demands a ReminderListModule and an AppComponent before it
 * constructs the component, and initialize links the providers in dependency order. AppComponent
 * adapters supply the repository and alarm utilities, which feed the interactor; the interactor
 * feeds the view model. The interactor, view model and router are memoized through DoubleCheck, so
 * every inject on one component shares them.
 */
package ru.renrevia.screen.reminder.list.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.reminder.domain.ReminderInteractor;
import ru.renrevia.screen.reminder.domain.ReminderRepository;
import ru.renrevia.screen.reminder.list.ReminderList;
import ru.renrevia.screen.reminder.list.ReminderList_MembersInjector;
import ru.renrevia.screen.reminder.list.presentation.router.ReminderListRouter;
import ru.renrevia.screen.reminder.list.presentation.viewmodel.ReminderListViewModel;
import ru.renrevia.utils.AlarmUtils;

public final class DaggerReminderListComponent implements ReminderListComponent {
  private Provider<ReminderInteractor> provideInteractorProvider;

  private Provider<ReminderListViewModel> provideViewModelProvider;

  private Provider<ReminderRepository> provideReminderRepositoryProvider;

  private Provider<AlarmUtils> provideAlarmUtilsProvider;

  private Provider<ReminderListRouter> provideRouterProvider;

  private DaggerReminderListComponent(ReminderListModule reminderListModuleParam,
      AppComponent appComponentParam) {

    initialize(reminderListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReminderListModule reminderListModuleParam,
      final AppComponent appComponentParam) {
    // These adapters must exist before the interactor factory is created, because create stores
    // the provider references it is given. Neither adapter caches, so repeated gets call the
    // AppComponent each time.
    this.provideReminderRepositoryProvider = new AppComponentReminderRepositoryProvider(appComponentParam);
    this.provideAlarmUtilsProvider = new AppComponentAlarmUtilsProvider(appComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(ReminderListModule_ProvideInteractorFactory.create(reminderListModuleParam, provideReminderRepositoryProvider, provideAlarmUtilsProvider));
    // This depends on provideInteractorProvider being assigned already; moving it above the
    // interactor line would hand a null provider to the view model factory.
    this.provideViewModelProvider = DoubleCheck.provider(ReminderListModule_ProvideViewModelFactory.create(reminderListModuleParam, provideInteractorProvider));
    this.provideRouterProvider = DoubleCheck.provider(ReminderListModule_ProvideRouterFactory.create(reminderListModuleParam));
  }

  @Override
  public void inject(ReminderList reminderListParam) {
    injectReminderList(reminderListParam);
  }

  private ReminderList injectReminderList(ReminderList instance) {
    // The first call creates the interactor, view model and router lazily; a later inject into
    // another ReminderList receives the same instances.
    ReminderList_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ReminderList_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReminderListModule reminderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder reminderListModule(ReminderListModule reminderListModule) {
      // Rejects a null module immediately with NullPointerException.
      this.reminderListModule = Preconditions.checkNotNull(reminderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReminderListComponent build() {
      // Throws IllegalStateException when a required setter was skipped, so build never passes a
      // null dependency to the constructor.
      Preconditions.checkBuilderRequirement(reminderListModule, ReminderListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReminderListComponent(reminderListModule, appComponent);
    }
  }

  private static class AppComponentReminderRepositoryProvider implements Provider<ReminderRepository> {
    private final AppComponent appComponent;

    AppComponentReminderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReminderRepository get() {
      // Converts a null repository from the AppComponent into a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.provideReminderRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentAlarmUtilsProvider implements Provider<AlarmUtils> {
    private final AppComponent appComponent;

    AppComponentAlarmUtilsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AlarmUtils get() {
      return Preconditions.checkNotNull(appComponent.provideAlarmUtils(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
