/*
 * Builds a WaitListInteractor for Dagger by taking a WaitListRepository from the supplied provider
 * and passing it to the module's provideWaitListInteractor method. The factory keeps no instance
 * of its own. Each get call asks the repository provider again and asks the module for a new
 * result, so any caching comes from whatever wraps this factory.
 */
package ru.renrevia.screen.waitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.waitlist.domain.WaitListInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class WaitListModule_ProvideWaitListInteractorFactory implements Factory<WaitListInteractor> {
  private final WaitListModule module;

  private final Provider<WaitListRepository> repositoryProvider;

  public WaitListModule_ProvideWaitListInteractorFactory(WaitListModule module,
      Provider<WaitListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WaitListInteractor get() {
    return provideWaitListInteractor(module, repositoryProvider.get());
  }

  public static WaitListModule_ProvideWaitListInteractorFactory create(WaitListModule module,
      Provider<WaitListRepository> repositoryProvider) {
    return new WaitListModule_ProvideWaitListInteractorFactory(module, repositoryProvider);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the given message, so null
   * never reaches an injection site.
   */
  public static WaitListInteractor provideWaitListInteractor(WaitListModule instance,
      WaitListRepository repository) {
    return Preconditions.checkNotNull(instance.provideWaitListInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
