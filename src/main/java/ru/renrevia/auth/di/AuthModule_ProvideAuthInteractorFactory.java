/*
 * Supplies AuthInteractor instances by fetching an AuthRepository, a UserRepository and a CityDAO
 * from their providers and passing them to AuthModule.provideAuthInteractor. get() resolves all
 * three dependencies on every call and builds through the static helper, so any caching must come
 * from a wrapper around this factory. The static helper also lets callers that already hold the
 * dependencies skip the providers.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.auth.domain.AuthInteractor;
import ru.renrevia.auth.domain.AuthRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.user.domain.repository.UserRepository;

public final class AuthModule_ProvideAuthInteractorFactory implements Factory<AuthInteractor> {
  private final AuthModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CityDAO> cityDAOProvider;

  public AuthModule_ProvideAuthInteractorFactory(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CityDAO> cityDAOProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cityDAOProvider = cityDAOProvider;
  }

  @Override
  public AuthInteractor get() {
    // Dependencies are fetched left to right: auth repository, then user repository, then DAO. If
    // any provider throws, the module method never runs.
    return provideAuthInteractor(module, authRepositoryProvider.get(), userRepositoryProvider.get(), cityDAOProvider.get());
  }

  public static AuthModule_ProvideAuthInteractorFactory create(AuthModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CityDAO> cityDAOProvider) {
    return new AuthModule_ProvideAuthInteractorFactory(module, authRepositoryProvider, userRepositoryProvider, cityDAOProvider);
  }

  public static AuthInteractor provideAuthInteractor(AuthModule instance,
      AuthRepository authRepository, UserRepository userRepository, CityDAO cityDAO) {
    // A null result from the module method throws NullPointerException with this message instead
    // of letting null into the graph.
    return Preconditions.checkNotNull(instance.provideAuthInteractor(authRepository, userRepository, cityDAO), "Cannot return null from a non-@Nullable @Provides method");
  }
}
