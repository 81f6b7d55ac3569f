/*
 * Turns a module method into a provider of the profile notifications interactor: get pulls a
 * repository from the supplied provider and passes it to the module's provideInteractor. The
 * static provideInteractor lets a caller that already holds a repository skip the factory, and the
 * component wraps an instance of this factory so the interactor is built only once.
 */
package ru.renrevia.screen.profilenotifications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsInteractor;
import ru.renrevia.screen.profilenotifications.domain.ProfileNotificationsRepository;

public final class ProfileNotificationsModule_ProvideInteractorFactory implements Factory<ProfileNotificationsInteractor> {
  private final ProfileNotificationsModule module;

  private final Provider<ProfileNotificationsRepository> repositoryProvider;

  public ProfileNotificationsModule_ProvideInteractorFactory(
      ProfileNotificationsModule module,
      Provider<ProfileNotificationsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileNotificationsInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ProfileNotificationsModule_ProvideInteractorFactory create(
      ProfileNotificationsModule module,
      Provider<ProfileNotificationsRepository> repositoryProvider) {
    return new ProfileNotificationsModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ProfileNotificationsInteractor provideInteractor(ProfileNotificationsModule instance,
      ProfileNotificationsRepository repository) {
    // A null result from the module throws NullPointerException with this message instead of being
    // handed on to the view model.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
