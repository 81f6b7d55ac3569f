/*
 * Produces FirebaseConfigInteractor for MainComponent. The single repository provider is read on
 * each get(), and its value is passed with the module to the static method, which calls MainModule
 * and rejects null.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;

/**
 * Calls MainModule.provideFirebaseConfigInteractor with its inputs fetched at get() time. This
 * class caches nothing; reuse comes from the DoubleCheck wrapper in the component.
 */
public final class MainModule_ProvideFirebaseConfigInteractorFactory implements Factory<FirebaseConfigInteractor> {
  private final MainModule module;

  /**
   * Read once per get(), and the repository's own binding decides whether it is shared.
   */
  private final Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider;

  public MainModule_ProvideFirebaseConfigInteractorFactory(MainModule module, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    this.module = module;
    this.firebaseConfigRepositoryProvider = firebaseConfigRepositoryProvider;
  }

  @Override
  public FirebaseConfigInteractor get() {
    // Each call builds a new interactor through the module, so without the component's wrapper two
    // calls give two instances.
    return provideFirebaseConfigInteractor(module, firebaseConfigRepositoryProvider.get());
  }

  /**
   * Static form of the constructor.
   */
  public static MainModule_ProvideFirebaseConfigInteractorFactory create(MainModule module, Provider<FirebaseConfigRepository> firebaseConfigRepositoryProvider) {
    return new MainModule_ProvideFirebaseConfigInteractorFactory(module, firebaseConfigRepositoryProvider);
  }

  /**
   * A null result from the module method throws NullPointerException.
   */
  public static FirebaseConfigInteractor provideFirebaseConfigInteractor(MainModule instance, FirebaseConfigRepository firebaseConfigRepository) {
    // The non-null value is returned as is, and the message names the broken rule.
    return Preconditions.checkNotNull(instance.provideFirebaseConfigInteractor(firebaseConfigRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
