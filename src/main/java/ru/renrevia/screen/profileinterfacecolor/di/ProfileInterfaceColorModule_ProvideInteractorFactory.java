/*
 * Builds a ProfileInterfaceColorInteractor from a ProfileInterfaceColorRepository through the
 * module's provideInteractor. get pulls a repository from its provider and hands it to the static
 * method, which can also be called with an existing repository.
 */
package ru.renrevia.screen.profileinterfacecolor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorInteractor;
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository;

public final class ProfileInterfaceColorModule_ProvideInteractorFactory implements Factory<ProfileInterfaceColorInteractor> {
  private final ProfileInterfaceColorModule module;

  private final Provider<ProfileInterfaceColorRepository> repositoryProvider;

  public ProfileInterfaceColorModule_ProvideInteractorFactory(ProfileInterfaceColorModule module,
      Provider<ProfileInterfaceColorRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileInterfaceColorInteractor get() {
    // Every call fetches a repository and creates a new interactor. The component adds
    // single-instance behaviour by wrapping this factory in DoubleCheck.
    return provideInteractor(module, repositoryProvider.get());
  }

  public static ProfileInterfaceColorModule_ProvideInteractorFactory create(
      ProfileInterfaceColorModule module,
      Provider<ProfileInterfaceColorRepository> repositoryProvider) {
    return new ProfileInterfaceColorModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static ProfileInterfaceColorInteractor provideInteractor(
      ProfileInterfaceColorModule instance, ProfileInterfaceColorRepository repository) {
    // If the module yields null, this throws a NullPointerException with the given message, so the
    // view model never receives a null interactor.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
