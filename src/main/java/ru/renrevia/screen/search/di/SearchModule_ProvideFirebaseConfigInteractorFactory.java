/*
 * Supplies a FirebaseConfigInteractor by fetching the repository from its provider and passing it
 * to SearchModule.provideFirebaseConfigInteractor. A null result is rejected with
 * NullPointerException, and DaggerSearchComponent adds caching on top.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;

public final class SearchModule_ProvideFirebaseConfigInteractorFactory implements Factory<FirebaseConfigInteractor> {
  private final SearchModule module;

  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public SearchModule_ProvideFirebaseConfigInteractorFactory(SearchModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigInteractor get() {
    // The repository is fetched again on every call. The FirebaseConfigRepositoryProvider adapter
    // asks AppComponent each time.
    return provideFirebaseConfigInteractor(module, firebaseConfigRepositoryProvider.get());
  }

  public static SearchModule_ProvideFirebaseConfigInteractorFactory create(
      SearchModule module,
      Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new SearchModule_ProvideFirebaseConfigInteractorFactory(module, firebaseConfigRepositoryProvider);
  }

  public static FirebaseConfigInteractor provideFirebaseConfigInteractor(SearchModule instance,
      FirebaseConfigRepository firebaseConfigRepository) {
    // Null from the module becomes a NullPointerException carrying the given message, so callers
    // never see a null interactor.
    return Preconditions.checkNotNull(instance.provideFirebaseConfigInteractor(firebaseConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
