/*
 * Supplies FirebaseConfigInteractor, whose only input is a FirebaseConfigRepository. get() fetches
 * the repository from its provider and passes it, with the stored CartModule, through the static
 * provideFirebaseConfigInteractor. Callers that already hold a repository can use that static
 * method directly.
 */
package ru.renrevia.screen.cart.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;

/**
 * Calls CartModule.provideFirebaseConfigInteractor with its inputs fetched at get() time. This
 * class caches nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class CartModule_ProvideFirebaseConfigInteractorFactory implements Factory<FirebaseConfigInteractor> {
  private final CartModule module;

  /**
   * Kept as a provider, so the repository is not obtained until the first get().
   */
  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public CartModule_ProvideFirebaseConfigInteractorFactory(CartModule module, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigInteractor get() {
    // The repository is requested from its provider on every call. If that provider throws,
    // CartModule.provideFirebaseConfigInteractor is not called.
    return provideFirebaseConfigInteractor(module, firebaseConfigRepositoryProvider.get());
  }

  public static CartModule_ProvideFirebaseConfigInteractorFactory create(CartModule module, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new CartModule_ProvideFirebaseConfigInteractorFactory(module, firebaseConfigRepositoryProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static FirebaseConfigInteractor provideFirebaseConfigInteractor(CartModule instance, FirebaseConfigRepository firebaseConfigRepository) {
    return Preconditions.checkNotNull(instance.provideFirebaseConfigInteractor(firebaseConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
