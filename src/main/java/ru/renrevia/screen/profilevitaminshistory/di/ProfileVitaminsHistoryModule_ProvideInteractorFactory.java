/*
 * Makes vitamins-history interactors. It asks the repository provider for a repository and calls
 * the module's provideInteractor with it. get does no caching of its own. In the component, both
 * this factory and its repository provider are wrapped in DoubleCheck, so in practice there is one
 * interactor per component. The static provideInteractor serves callers that already have a
 * repository.
 */
package ru.renrevia.screen.profilevitaminshistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryInteractor;
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryRepository;

public final class ProfileVitaminsHistoryModule_ProvideInteractorFactory implements Factory<ProfVitaminsHistoryInteractor> {
  private final ProfileVitaminsHistoryModule module;

  private final Provider<ProfVitaminsHistoryRepository> repositoryProvider;

  public ProfileVitaminsHistoryModule_ProvideInteractorFactory(
      ProfileVitaminsHistoryModule module,
      Provider<ProfVitaminsHistoryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfVitaminsHistoryInteractor get() {
    // The repository is requested on every call, before the module is invoked.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ProfileVitaminsHistoryModule_ProvideInteractorFactory create(
      ProfileVitaminsHistoryModule module,
      Provider<ProfVitaminsHistoryRepository> repositoryProvider) {
    return new ProfileVitaminsHistoryModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ProfVitaminsHistoryInteractor provideInteractor(
      ProfileVitaminsHistoryModule instance, ProfVitaminsHistoryRepository repository) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
