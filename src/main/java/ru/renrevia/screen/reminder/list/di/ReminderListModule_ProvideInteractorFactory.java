/*
 * Creates a ReminderInteractor for the list screen by passing a repository and alarm utilities to
 * ReminderListModule.provideInteractor. The instance get resolves both providers and calls the
 * module on every invocation, so it yields a new interactor each time. DaggerReminderListComponent
 * wraps it in DoubleCheck so that one component keeps a single interactor.
 */
package ru.renrevia.screen.reminder.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.domain.ReminderInteractor;
import ru.renrevia.screen.reminder.domain.ReminderRepository;
import ru.renrevia.utils.AlarmUtils;

public final class ReminderListModule_ProvideInteractorFactory implements Factory<ReminderInteractor> {
  private final ReminderListModule module;

  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<AlarmUtils> alarmUtilsProvider;

  public ReminderListModule_ProvideInteractorFactory(ReminderListModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<AlarmUtils> alarmUtilsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.alarmUtilsProvider = alarmUtilsProvider;
  }

  @Override
  public ReminderInteractor get() {
    // Arguments are evaluated left to right, so the repository provider runs before the alarm
    // utilities provider.
    return provideInteractor(module, repositoryProvider.get(), alarmUtilsProvider.get());
  }

  public static ReminderListModule_ProvideInteractorFactory create(ReminderListModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<AlarmUtils> alarmUtilsProvider) {
    return new ReminderListModule_ProvideInteractorFactory(module, repositoryProvider, alarmUtilsProvider);
  }

  /**
   * Static so that code already holding both dependencies can build an interactor without
   * providers; a null result from the module raises NullPointerException.
   */
  public static ReminderInteractor provideInteractor(ReminderListModule instance,
      ReminderRepository repository, AlarmUtils alarmUtils) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository, alarmUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
