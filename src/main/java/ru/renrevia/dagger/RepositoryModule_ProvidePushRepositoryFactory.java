/*
 * Produces the push-history repository, ProfPushHistoryRepository, from a PushDAO for Dagger's
 * object graph. get() resolves the DAO from its provider on each call. It then routes the DAO
 * through the static providePushRepository, which invokes the module and throws if the module
 * returns null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilepushhistory.db.PushDAO;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvidePushRepositoryFactory implements Factory<ProfPushHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<PushDAO> pushDaoProvider;

  public RepositoryModule_ProvidePushRepositoryFactory(RepositoryModule module, Provider<PushDAO> pushDaoProvider) {
    this.module = module;
    this.pushDaoProvider = pushDaoProvider;
  }

  @Override
  public ProfPushHistoryRepository get() {
    return providePushRepository(module, pushDaoProvider.get());
  }

  public static RepositoryModule_ProvidePushRepositoryFactory create(RepositoryModule module, Provider<PushDAO> pushDaoProvider) {
    return new RepositoryModule_ProvidePushRepositoryFactory(module, pushDaoProvider);
  }

  public static ProfPushHistoryRepository providePushRepository(RepositoryModule instance, PushDAO pushDao) {
    // The null check turns a null from the module's providePushRepository into an immediate
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePushRepository(pushDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
