/*
 * Supplies SearchInteractor instances by passing the SearchRepository from its provider to
 * AuthModule.provideSearchInteractor, resolving the repository again on every get() call.
 */
package ru.renrevia.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;

public final class AuthModule_ProvideSearchInteractorFactory implements Factory<SearchInteractor> {
  private final AuthModule module;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public AuthModule_ProvideSearchInteractorFactory(AuthModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SearchInteractor get() {
    return provideSearchInteractor(module, searchRepositoryProvider.get());
  }

  public static AuthModule_ProvideSearchInteractorFactory create(AuthModule module,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new AuthModule_ProvideSearchInteractorFactory(module, searchRepositoryProvider);
  }

  public static SearchInteractor provideSearchInteractor(AuthModule instance,
      SearchRepository searchRepository) {
    // A null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchInteractor(searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
