/*
 * Makes push-history interactors. It takes a repository from the stored provider and passes it to
 * the module's provideInteractor. get does this on every call and does no caching itself; the
 * component adds caching by wrapping this factory in DoubleCheck. The static provideInteractor
 * lets a caller that already has a repository call the module directly.
 */
package ru.renrevia.screen.profilepushhistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository;

public final class ProfilePushHistoryModule_ProvideInteractorFactory implements Factory<ProfPushHistoryInteractor> {
  private final ProfilePushHistoryModule module;

  private final Provider<ProfPushHistoryRepository> repositoryProvider;

  public ProfilePushHistoryModule_ProvideInteractorFactory(ProfilePushHistoryModule module,
      Provider<ProfPushHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfPushHistoryInteractor get() {
    // The repository is fetched fresh on every get call. Any caching depends on the provider that
    // was supplied.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ProfilePushHistoryModule_ProvideInteractorFactory create(
      ProfilePushHistoryModule module, Provider<ProfPushHistoryRepository> repositoryProvider) {
    return new ProfilePushHistoryModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ProfPushHistoryInteractor provideInteractor(ProfilePushHistoryModule instance,
      ProfPushHistoryRepository repository) {
    // A null from the module raises a NullPointerException with this message, so callers never
    // receive a null interactor.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
