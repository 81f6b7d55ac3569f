/*
 * Supplies the push-history interactor to the dependency graph. Each get() takes a
 * ProfPushHistoryRepository from its provider and passes it, with the module, to the static
 * provide method. That method calls the module's providePushInteractor and fails on a null result.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository;

/**
 * Calls MainModule.providePushInteractor with its inputs fetched at get() time. This class caches
 * nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvidePushInteractorFactory implements Factory<ProfPushHistoryInteractor> {
  private final MainModule module;

  private final Provider<ProfPushHistoryRepository> repositoryProvider;

  /**
   * Only stores the module and the provider; no repository is obtained until get() runs.
   */
  public MainModule_ProvidePushInteractorFactory(MainModule module, Provider<ProfPushHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfPushHistoryInteractor get() {
    return providePushInteractor(module, repositoryProvider.get());
  }

  public static MainModule_ProvidePushInteractorFactory create(MainModule module, Provider<ProfPushHistoryRepository> repositoryProvider) {
    return new MainModule_ProvidePushInteractorFactory(module, repositoryProvider);
  }

  public static ProfPushHistoryInteractor providePushInteractor(MainModule instance, ProfPushHistoryRepository repository) {
    // A null interactor from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.providePushInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
