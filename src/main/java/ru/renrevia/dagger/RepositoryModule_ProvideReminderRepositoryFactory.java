/*
 * Turns a ReminderDao into a ReminderRepository for Dagger's object graph by calling the module's
 * provideReminderRepository. The factory stores the module and a DAO provider. get() pulls the DAO
 * each time and delegates to the static helper, which rejects a null repository.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.reminder.data.db.ReminderDao;
import ru.renrevia.screen.reminder.domain.ReminderRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideReminderRepositoryFactory implements Factory<ReminderRepository> {
  private final RepositoryModule module;

  private final Provider<ReminderDao> reminderDaoProvider;

  public RepositoryModule_ProvideReminderRepositoryFactory(RepositoryModule module, Provider<ReminderDao> reminderDaoProvider) {
    this.module = module;
    this.reminderDaoProvider = reminderDaoProvider;
  }

  @Override
  public ReminderRepository get() {
    // The DAO is fetched inside get() rather than in the constructor. Building the factory
    // therefore needs only the provider, which is consulted each time a repository is requested.
    return provideReminderRepository(module, reminderDaoProvider.get());
  }

  public static RepositoryModule_ProvideReminderRepositoryFactory create(RepositoryModule module, Provider<ReminderDao> reminderDaoProvider) {
    return new RepositoryModule_ProvideReminderRepositoryFactory(module, reminderDaoProvider);
  }

  public static ReminderRepository provideReminderRepository(RepositoryModule instance, ReminderDao reminderDao) {
    return Preconditions.checkNotNull(instance.provideReminderRepository(reminderDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
