/*
 * Creates a ReminderInteractor by handing a repository and alarm utilities to
 * ReminderEditModule.provideInteractor, and fails fast if that method returns null. The instance
 * get pulls both dependencies from their providers on every call and asks the module for a new
 * interactor each time. Caching comes only from a wrapper, such as the DoubleCheck that
 * DaggerReminderEditComponent puts around this factory.
 */
package ru.renrevia.screen.reminder.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.domain.ReminderInteractor;
import ru.renrevia.screen.reminder.domain.ReminderRepository;
import ru.renrevia.utils.AlarmUtils;

public final class ReminderEditModule_ProvideInteractorFactory implements Factory<ReminderInteractor> {
  private final ReminderEditModule module;

  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<AlarmUtils> alarmUtilsProvider;

  public ReminderEditModule_ProvideInteractorFactory(ReminderEditModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<AlarmUtils> alarmUtilsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.alarmUtilsProvider = alarmUtilsProvider;
  }

  @Override
  public ReminderInteractor get() {
    // Java evaluates arguments left to right, so the repository is fetched before the alarm
    // utilities; if both providers would fail, the repository error is the one seen.
    return provideInteractor(module, repositoryProvider.get(), alarmUtilsProvider.get());
  }

  public static ReminderEditModule_ProvideInteractorFactory create(ReminderEditModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<AlarmUtils> alarmUtilsProvider) {
    return new ReminderEditModule_ProvideInteractorFactory(module, repositoryProvider, alarmUtilsProvider);
  }

  /**
   * Static so that callers already holding both dependencies can skip the providers; a null from
   * the module is turned into NullPointerException.
   */
  public static ReminderInteractor provideInteractor(ReminderEditModule instance, ReminderRepository repository,
      AlarmUtils alarmUtils) {
    return Preconditions.checkNotNull(instance.provideInteractor(repository, alarmUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
