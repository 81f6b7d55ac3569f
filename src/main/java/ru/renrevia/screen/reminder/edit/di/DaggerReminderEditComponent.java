/*
 * Builds the object graph for the reminder edit screen and fills a ReminderEdit's view model and
 * router fields. A Builder requires both a ReminderEditModule and an AppComponent; the constructor
 * then wires every provider once in initialize. The repository and alarm utilities come from the
 * AppComponent, the interactor is built from them, and the view model is built from the
 * interactor. The interactor, view model and router are each wrapped in DoubleCheck, so one
 * component instance hands the same three objects to every inject call.
 */
package ru.renrevia.screen.reminder.edit.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.reminder.domain.ReminderInteractor;
import ru.renrevia.screen.reminder.domain.ReminderRepository;
import ru.renrevia.screen.reminder.edit.ReminderEdit;
import ru.renrevia.screen.reminder.edit.ReminderEdit_MembersInjector;
import ru.renrevia.screen.reminder.edit.presentation.router.ReminderEditRouter;
import ru.renrevia.screen.reminder.edit.presentation.viewmodel.ReminderEditViewModel;
import ru.renrevia.utils.AlarmUtils;

public final class DaggerReminderEditComponent implements ReminderEditComponent {
  private Provider<ReminderInteractor> provideInteractorProvider;

  private Provider<ReminderEditViewModel> provideViewModelProvider;

  private Provider<ReminderRepository> provideReminderRepositoryProvider;

  private Provider<AlarmUtils> provideAlarmUtilsProvider;

  private Provider<ReminderEditRouter> provideRouterProvider;

  private DaggerReminderEditComponent(ReminderEditModule reminderEditModuleParam,
      AppComponent appComponentParam) {

    initialize(reminderEditModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ReminderEditModule reminderEditModuleParam,
      final AppComponent appComponentParam) {
    // These two adapters are assigned first because the interactor factory below captures the
    // provider references when it is created; if they were still null there, the first get would
    // throw NullPointerException. Neither adapter caches, so each get asks the AppComponent again.
    this.provideReminderRepositoryProvider = new AppComponentReminderRepositoryProvider(appComponentParam);
    this.provideAlarmUtilsProvider = new AppComponentAlarmUtilsProvider(appComponentParam);
    this.provideInteractorProvider = DoubleCheck.provider(ReminderEditModule_ProvideInteractorFactory.create(reminderEditModuleParam, provideReminderRepositoryProvider, provideAlarmUtilsProvider));
    // The view model factory reads provideInteractorProvider, so this line must stay after the
    // interactor line; through DoubleCheck the view model receives the single shared interactor.
    this.provideViewModelProvider = DoubleCheck.provider(ReminderEditModule_ProvideViewModelFactory.create(reminderEditModuleParam, provideInteractorProvider));
    // The router needs nothing but the module, so its place in this order does not matter.
    this.provideRouterProvider = DoubleCheck.provider(ReminderEditModule_ProvideRouterFactory.create(reminderEditModuleParam));
  }

  @Override
  public void inject(ReminderEdit reminderEditParam) {
    injectReminderEdit(reminderEditParam);
  }

  private ReminderEdit injectReminderEdit(ReminderEdit instance) {
    // The first inject triggers all creation: getting the view model builds the interactor, which
    // fetches the repository and alarm utilities; a second inject into another ReminderEdit reuses
    // those same instances.
    ReminderEdit_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ReminderEdit_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReminderEditModule reminderEditModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder reminderEditModule(ReminderEditModule reminderEditModule) {
      // A null module is rejected here with NullPointerException instead of surfacing later during
      // injection.
      this.reminderEditModule = Preconditions.checkNotNull(reminderEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReminderEditComponent build() {
      // Throws IllegalStateException if the matching setter was never called, so the component is
      // never constructed with a missing module or AppComponent.
      Preconditions.checkBuilderRequirement(reminderEditModule, ReminderEditModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReminderEditComponent(reminderEditModule, appComponent);
    }
  }

  private static class AppComponentReminderRepositoryProvider implements Provider<ReminderRepository> {
    private final AppComponent appComponent;

    AppComponentReminderRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReminderRepository get() {
      // A null from the AppComponent becomes a NullPointerException with this message at lookup
      // time, rather than flowing into the interactor.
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
